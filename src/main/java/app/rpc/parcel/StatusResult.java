/*
 * Parcelable holding an int code and one nested Parcelable, written as fields 1 and 2 inside a
 * single section opened by beginSection and closed by endSection.
 */
package app.rpc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import g3.t_2;

import app.bridge.ParcelWriter;

public final class StatusResult extends app.parcel.BaseParcelable {

    public static final Parcelable.Creator<StatusResult> CREATOR =
        new app.common.ParcelCreator(4);

    public final int code;
    public final t_2 status;

    public StatusResult(int code, t_2 status) {
        this.code = code;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        // Object header; closed again once all fields are written
        start = ParcelWriter.beginSection(out, 20293);
        // Field 1 gets a header with size 4 because it holds exactly one int; field 2 forwards the
        // caller's flags to the nested object.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(code);
        ParcelWriter.writeParcelable(out, 2, status, flags);
        ParcelWriter.endSection(out, start);
    }
}
