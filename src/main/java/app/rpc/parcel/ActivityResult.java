/*
 * Parcelable holding a status code, a request code and an Intent, written to a Parcel as numbered
 * fields between one beginSection and endSection pair.
 */
package app.rpc.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.ParcelWriter;

public final class ActivityResult extends app.parcel.BaseParcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR =
        new app.common.ParcelCreator(2);

    public final int statusCode;
    public final int requestCode;
    public final Intent data;

    public ActivityResult(int statusCode, int requestCode, Intent data) {
        this.statusCode = statusCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    /**
     * Field ids 1, 2 and 3 must match what CREATOR reads back; each int is preceded by a header
     * giving its id and a size of 4, while the Intent goes through writeParcelable with the
     * caller's flags.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        // Object header; closed again once all fields are written
        start = ParcelWriter.beginSection(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(statusCode);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(requestCode);
        ParcelWriter.writeParcelable(out, 3, data, flags);
        // endSection takes the position returned by beginSection, so the two calls must always
        // pair.
        ParcelWriter.endSection(out, start);
    }
}
