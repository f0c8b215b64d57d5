// Stand-in for the measurement service interface (IMeasurementService) as its client calls it.
package measurement;

import android.os.RemoteException;

import app.measurement2.EventBatch;

public interface UploadClient {
    void updateBatchUploadStatus(EventBatch batch, BatchCallback callback) throws RemoteException;

    String getAppInstanceId(EventBatch batch) throws RemoteException;

    /** Any other request, by kind, with its argument; returns the service's answer. */
    Object send(int kind, EventBatch batch, Object argument) throws RemoteException;
}
