// Stand-in for play-services-vision Barcode.PersonName: its raw fields, as a parcel.
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the seven names bare, from formattedName to suffix; createFromParcel must read them in
 * that same order, unlike Barcode.PersonName's SafeParcelable form, whose tagged fields are read
 * by id.
 */
public class RawPersonName implements Parcelable {
    public String last, suffix, formattedName, pronunciation, prefix, first, middle;

    public static final Parcelable.Creator<RawPersonName> CREATOR = new Parcelable.Creator<RawPersonName>() {
        @Override
        public RawPersonName createFromParcel(Parcel parcel) {
            RawPersonName value = new RawPersonName();
            value.formattedName = parcel.readString();
            value.pronunciation = parcel.readString();
            value.prefix = parcel.readString();
            value.first = parcel.readString();
            value.middle = parcel.readString();
            value.last = parcel.readString();
            value.suffix = parcel.readString();
            return value;
        }

        @Override
        public RawPersonName[] newArray(int size) {
            return new RawPersonName[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(formattedName);
        parcel.writeString(pronunciation);
        parcel.writeString(prefix);
        parcel.writeString(first);
        parcel.writeString(middle);
        parcel.writeString(last);
        parcel.writeString(suffix);
    }
}
