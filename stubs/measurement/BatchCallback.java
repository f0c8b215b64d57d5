// Stand-in for the measurement SDK's sGTM upload-status parcel: the row id of the upload batch.
package measurement;

import android.os.Parcel;

import app.parcel.BaseParcelable;

public final class BatchCallback extends BaseParcelable {
    public final long rowId;

    public BatchCallback(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(rowId);
    }
}
