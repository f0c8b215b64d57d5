// Stand-in for Play services' SafeParcelable creators, merged into one class by R8: the index picks the
// parcelable read back (15 RawEventParcel, 16 IntListParcel, 17 ListParcel; app/rpc/parcel's 2-5 and
// ParcelableMessage's 14 use it too). Reads what ParcelWriter
// wrote: an outer section (id 20293) of fields, each a header int (size << 16 | id, or 0xFFFF and a
// length int) and its data; unknown fields are skipped.
package app.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import android.content.Intent;

import java.util.ArrayList;

import app.bridge.ParcelableMessage;
import app.rpc.parcel.ActivityResult;
import app.rpc.parcel.CombinedResult;
import app.rpc.parcel.StatusResult;
import app.rpc.parcel.StringListResult;
import d3.b_2;
import g3.t_2;
import g3.u_2;
import metadata.RawAddress;
import metadata.RawEmail;
import metadata.RawPersonName;
import metadata.RawPhone;

import app.measurement2.IntListParcel;
import app.measurement2.ListParcel;
import app.measurement2.RawEventParcel;

/**
 * Rebuilds RawEventParcel, IntListParcel, ListParcel and the results chosen by index from the
 * layout ParcelWriter writes. A bad object header throws IllegalArgumentException here, whereas
 * the Play services reader throws SafeParcelReader.ParseException. Field reads here also accept
 * any declared size, while that reader checks that an int field is 4 bytes and a long field is 8.
 */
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
        if (index < 15) {
            return createResult(parcel, end);
        }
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

    /** app/rpc/parcel's results (2 to 5) and the barcode contact (14). */
    private Object createResult(Parcel parcel, int end) {
        int code = 0;
        int requestCode = 0;
        Object first = null;
        Object second = null;
        String name = null;
        ArrayList strings = null;
        ParcelableMessage contact = new ParcelableMessage();
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int fieldSize = size(parcel, field);
            int fieldEnd = parcel.dataPosition() + fieldSize;
            int id = field & 0xFFFF;
            if (index == 14) {
                switch (id) {
                    case 2: contact.name = RawPersonName.CREATOR.createFromParcel(parcel); break;
                    case 3: contact.organization = parcel.readString(); break;
                    case 4: contact.title = parcel.readString(); break;
                    case 5: contact.phones = (RawPhone[]) typedArray(parcel, RawPhone.CREATOR); break;
                    case 6: contact.emails = (RawEmail[]) typedArray(parcel, RawEmail.CREATOR); break;
                    case 7: contact.urls = parcel.createStringArray(); break;
                    case 8: contact.addresses = (RawAddress[]) typedArray(parcel, RawAddress.CREATOR); break;
                    default: break;
                }
            } else if (index == 3) {
                if (id == 1) {
                    strings = parcel.createStringArrayList();
                } else if (id == 2) {
                    name = parcel.readString();
                }
            } else if (id == 1) {
                code = parcel.readInt();
            } else if (id == 2 && index == 2) {
                requestCode = parcel.readInt();
            } else if (id == 2) {
                first = (index == 4 ? t_2.CREATOR : b_2.CREATOR).createFromParcel(parcel);
            } else if (id == 3) {
                second = (index == 2 ? Intent.CREATOR : u_2.CREATOR).createFromParcel(parcel);
            }
            parcel.setDataPosition(fieldEnd);
        }
        // Results 2 to 5 and the contact are returned without checking that reading stopped
        // exactly at end. Real creators make that check through the reader's ensureAtEnd, and
        // createFromParcel makes it here for 15 to 17.
        switch (index) {
            case 2:
                return new ActivityResult(code, requestCode, (Intent) second);
            case 3:
                return new StringListResult(name, strings);
            case 4:
                return new StatusResult(code, (t_2) first);
            case 5:
                return new CombinedResult(code, (b_2) first, (u_2) second);
            default:
                return contact;
        }
    }

    /** What ParcelWriter.writeTypedArray wrote: the count, then per item 0 for null or its size and contents. */
    private static Object[] typedArray(Parcel parcel, Parcelable.Creator creator) {
        Object[] items = creator.newArray(parcel.readInt());
        for (int i = 0; i < items.length; i++) {
            int itemSize = parcel.readInt();
            if (itemSize != 0) {
                int itemEnd = parcel.dataPosition() + itemSize;
                items[i] = creator.createFromParcel(parcel);
                parcel.setDataPosition(itemEnd);
            }
        }
        return items;
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 2:
                return new ActivityResult[size];
            case 3:
                return new StringListResult[size];
            case 4:
                return new StatusResult[size];
            case 5:
                return new CombinedResult[size];
            case 14:
                return new ParcelableMessage[size];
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
