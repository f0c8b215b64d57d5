/*
 * Binder interface with one method that receives a CombinedResult.
 */
package app.rpc.parcel;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void deliverResult(CombinedResult result);
}
