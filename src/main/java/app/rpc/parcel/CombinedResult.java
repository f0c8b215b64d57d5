/*
 * Parcelable holding an int code and two nested Parcelables, written to a Parcel as fields 1 to 3
 * inside one beginSection and endSection pair.
 */
package app.rpc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import d3.b_2;
import g3.u_2;

import app.bridge.ParcelWriter;

public final class CombinedResult extends app.parcel.BaseParcelable {

    public static final Parcelable.Creator<CombinedResult> CREATOR =
        new app.common.ParcelCreator(5);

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
        start = ParcelWriter.beginSection(out, 20293);
        // The code is written as field 1 with a header declaring 4 bytes; fields 2 and 3 pass the
        // caller's flags on to the nested objects.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(code);
        ParcelWriter.writeParcelable(out, 2, first, flags);
        ParcelWriter.writeParcelable(out, 3, second, flags);
        // Closes the section using the start position saved above; skipping it would leave the
        // object header incomplete.
        ParcelWriter.endSection(out, start);
    }
}
