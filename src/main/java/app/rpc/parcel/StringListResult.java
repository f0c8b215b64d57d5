package app.rpc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.bridge.E6_2;

public final class StringListResult extends h3.a_2 {

    public static final Parcelable.Creator<StringListResult> CREATOR =
        new A1.a_2(3);

    public final ArrayList strings;
    public final String name;

    /**
     * Arguments come name first, the reverse of the field order written to the parcel.
     */
    public StringListResult(String name, ArrayList strings) {
        this.strings = strings;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        // Object header; closed again once all fields are written
        start = E6_2.j(out, 20293);
        // A null list writes nothing for field 1, so the parcel then carries only field 2.
        if (strings != null) {
            int listStart;

            listStart = E6_2.j(out, 1);
            out.writeStringList(strings);
            E6_2.k(out, listStart);
        }
        E6_2.f(out, 2, name);
        E6_2.k(out, start);
    }
}
