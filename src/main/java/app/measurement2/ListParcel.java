/*
 * Parcelable wrapper around a generic list, written as field 1 inside an outer section; its
 * creator is a ParcelCreator built with selector 17.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.bridge.ParcelWriter;
import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class ListParcel extends BaseParcelable {
    public static final Parcelable.Creator<ListParcel> CREATOR = new ParcelCreator(17);
    public final List values;

    public ListParcel(List list) {
        this.values = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginSection(parcel, 20293);
        // How the elements and a null list are encoded is left to ParcelWriter.writeList.
        ParcelWriter.writeList(parcel, 1, this.values);
        ParcelWriter.endSection(parcel, start);
    }
}
