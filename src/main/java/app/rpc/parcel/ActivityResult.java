package app.rpc.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.E6_2;

/**
 * Parcelable holding a status code, a request code and an Intent, written as fields 1, 2 and 3.
 */
public final class ActivityResult extends h3.a_2 {

    public static final Parcelable.Creator<ActivityResult> CREATOR =
        new A1.a_2(2);

    public final int statusCode;
    public final int requestCode;
    public final Intent data;

    public ActivityResult(int statusCode, int requestCode, Intent data) {
        this.statusCode = statusCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        // Object header; closed again once all fields are written
        start = E6_2.j(out, 20293);
        // Field ids and write order set the parcel layout, so renumbering or reordering changes
        // the bytes produced.
        E6_2.l(out, 1, 4);
        out.writeInt(statusCode);
        E6_2.l(out, 2, 4);
        out.writeInt(requestCode);
        E6_2.e(out, 3, data, flags);
        E6_2.k(out, start);
    }
}
