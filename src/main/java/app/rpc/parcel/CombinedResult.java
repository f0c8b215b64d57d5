package app.rpc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import d3.b_2;
import g3.u_2;

import app.bridge.E6_2;

/**
 * Parcelable of a code and two nested objects, written as fields 1, 2 and 3 in that order.
 */
public final class CombinedResult extends h3.a_2 {

    public static final Parcelable.Creator<CombinedResult> CREATOR =
        new A1.a_2(5);

    public final int code;
    public final b_2 first;
    public final u_2 second;

    public CombinedResult(int code, b_2 first, u_2 second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        // Object header; closed again once all fields are written
        start = E6_2.j(out, 20293);
        E6_2.l(out, 1, 4);
        out.writeInt(code);
        // Both nested objects receive the same flags the caller passed in.
        E6_2.e(out, 2, first, flags);
        E6_2.e(out, 3, second, flags);
        E6_2.k(out, start);
    }
}
