// Stand-in for play-services-vision Barcode.Address: its raw fields, as a parcel.
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes type then lines bare, with no field ids or sizes as SafeParcelable adds.
 */
public class RawAddress implements Parcelable {
    public int type;
    public String[] lines;

    public static final Parcelable.Creator<RawAddress> CREATOR = new Parcelable.Creator<RawAddress>() {
        @Override
        public RawAddress createFromParcel(Parcel parcel) {
            RawAddress value = new RawAddress();
            value.type = parcel.readInt();
            value.lines = parcel.createStringArray();
            return value;
        }

        @Override
        public RawAddress[] newArray(int size) {
            return new RawAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeStringArray(lines);
    }
}
