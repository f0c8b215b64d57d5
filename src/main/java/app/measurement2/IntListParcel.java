/*
 * Parcelable wrapper around a list of Integer values, written as an outer section holding one list
 * field; its creator is a ParcelCreator built with selector 16.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.bridge.ParcelWriter;
import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class IntListParcel extends BaseParcelable {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new ParcelCreator(16);
    public final ArrayList values;

    public IntListParcel(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 is passed as the outer section's identifier; the inner list section uses field id
        // 1.
        int start = ParcelWriter.beginSection(parcel, 20293);
        List list = this.values;
        // A null list writes an empty outer section. Otherwise the size is written first, then
        // each element as an int, so a null or non-Integer element throws.
        if (list != null) {
            int listStart = ParcelWriter.beginSection(parcel, 1);
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; ++index) {
                Integer integer = (Integer) list.get(index);
                parcel.writeInt(integer.intValue());
            }

            ParcelWriter.endSection(parcel, listStart);
        }

        ParcelWriter.endSection(parcel, start);
    }
}
