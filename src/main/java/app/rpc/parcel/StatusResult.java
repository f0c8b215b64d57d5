package app.rpc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import g3.t_2;

import app.bridge.E6_2;

/**
 * Parcelable pairing an int code (field 1) with a status object (field 2).
 */
public final class StatusResult extends h3.a_2 {

    public static final Parcelable.Creator<StatusResult> CREATOR =
        new A1.a_2(4);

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
        start = E6_2.j(out, 20293);
        E6_2.l(out, 1, 4);
        out.writeInt(code);
        // The status is written with the caller's flags, passed through unchanged.
        E6_2.e(out, 2, status, flags);
        E6_2.k(out, start);
    }
}
