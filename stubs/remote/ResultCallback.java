// Stand-in for Play services IStatusCallback.Stub: completes the task source when the service answers (code 1: an int status, 0 = success).
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.TaskSource;

public final class ResultCallback extends Binder implements IInterface {
    private final TaskSource taskSource;

    public ResultCallback(TaskSource taskSource, int kind) {
        this.taskSource = taskSource;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Reads a bare int status with no interface-token check, unlike a generated AIDL stub.
        int status = data.readInt();
        if (status == 0) {
            taskSource.setResult(null);
        } else {
            taskSource.setException(new IllegalStateException("status " + status));
        }
        return true;
    }
}
