// Stand-in for play-services-vision Barcode.Phone: its raw fields, as a parcel.
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes type then number bare, with no field ids or sizes as SafeParcelable adds.
 */
public class RawPhone implements Parcelable {
    public String number;
    public int type;

    public static final Parcelable.Creator<RawPhone> CREATOR = new Parcelable.Creator<RawPhone>() {
        @Override
        public RawPhone createFromParcel(Parcel parcel) {
            RawPhone value = new RawPhone();
            value.type = parcel.readInt();
            value.number = parcel.readString();
            return value;
        }

        @Override
        public RawPhone[] newArray(int size) {
            return new RawPhone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeString(number);
    }
}
