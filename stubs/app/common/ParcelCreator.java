// Stand-in for Play services' SafeParcelable creators, merged into one class by R8: the index picks the
// parcelable read back (15 RawEventParcel, 16 IntListParcel, 17 ListParcel; app/rpc/parcel's 2-5 and
// ParcelableMessage's 14 use it too and join once they compile). Reads what ParcelWriter
// wrote: an outer section (id 20293) of fields, each a header int (size << 16 | id, or 0xFFFF and a
// length int) and its data; unknown fields are skipped.
package app.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.measurement2.IntListParcel;
import app.measurement2.ListParcel;
import app.measurement2.RawEventParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = size(parcel, header) + parcel.dataPosition();
        long timestamp = 0;
        long duration = 0;
        int flags = 0;
        byte[] payload = null;
        String name = null;
        String origin = null;
        Bundle params = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int fieldSize = size(parcel, field);
            int fieldEnd = parcel.dataPosition() + fieldSize;
            int id = field & 0xFFFF;
            if (index == 15 && id == 1) {
                timestamp = parcel.readLong();
            } else if (index == 15 && id == 2) {
                payload = parcel.createByteArray();
            } else if (index == 15 && id == 3) {
                name = parcel.readString();
            } else if (index == 15 && id == 4) {
                params = parcel.readBundle(ParcelCreator.class.getClassLoader());
            } else if (index == 15 && id == 5) {
                flags = parcel.readInt();
            } else if (index == 15 && id == 6) {
                duration = parcel.readLong();
            } else if (index == 15 && id == 7) {
                origin = parcel.readString();
            } else if (index == 16 && id == 1) {
                int count = parcel.readInt();
                list = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    list.add(parcel.readInt());
                }
            } else if (index == 17 && id == 1) {
                list = new ArrayList();
                parcel.readList(list, ParcelCreator.class.getClassLoader());
            }
            parcel.setDataPosition(fieldEnd);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (index) {
            case 15:
                return new RawEventParcel(timestamp, payload, name, params, flags, duration, origin);
            case 16:
                return new IntListParcel(list);
            case 17:
                return new ListParcel(list);
            default:
                throw new IllegalStateException("No parcelable for creator " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 15:
                return new RawEventParcel[size];
            case 16:
                return new IntListParcel[size];
            case 17:
                return new ListParcel[size];
            default:
                throw new IllegalStateException("No parcelable for creator " + index);
        }
    }
}
