// Stand-in for play-services-vision Barcode.Email: its raw fields, as a parcel.
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes type, address, subject, body bare and in that order; reading must keep it, as
 * SafeParcelable's field ids would not require.
 */
public class RawEmail implements Parcelable {
    public String subject, body, address;
    public int type;

    public static final Parcelable.Creator<RawEmail> CREATOR = new Parcelable.Creator<RawEmail>() {
        @Override
        public RawEmail createFromParcel(Parcel parcel) {
            RawEmail value = new RawEmail();
            value.type = parcel.readInt();
            value.address = parcel.readString();
            value.subject = parcel.readString();
            value.body = parcel.readString();
            return value;
        }

        @Override
        public RawEmail[] newArray(int size) {
            return new RawEmail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeString(address);
        parcel.writeString(subject);
        parcel.writeString(body);
    }
}
