package app.rpc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.bridge.ParcelWriter;

/**
 * Parcelable holding a name and a list of strings, written as field 1 for the list and field 2 for
 * the name inside one section.
 */
public final class StringListResult extends app.parcel.BaseParcelable {

    public static final Parcelable.Creator<StringListResult> CREATOR =
        new app.common.ParcelCreator(3);

    public final ArrayList strings;
    public final String name;

    public StringListResult(String name, ArrayList strings) {
        this.strings = strings;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        // Object header; closed again once all fields are written
        start = ParcelWriter.beginSection(out, 20293);
        // A null list writes nothing at all for field 1, so a reader sees the field as absent
        // rather than as an empty list.
        if (strings != null) {
            int listStart;

            // The list gets its own nested section so its length is closed by the matching
            // endSection below.
            listStart = ParcelWriter.beginSection(out, 1);
            out.writeStringList(strings);
            ParcelWriter.endSection(out, listStart);
        }
        // The name is written as field 2 through ParcelWriter.writeString, which receives it even
        // when it is null.
        ParcelWriter.writeString(out, 2, name);
        ParcelWriter.endSection(out, start);
    }
}
