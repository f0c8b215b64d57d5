// Stand-in for Play services' ConnectionResult (under its R8 name): the status code of a connection attempt, as a
// parcel.
package d3;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public final int statusCode;

    public b_2(int statusCode) {
        this.statusCode = statusCode;
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(parcel.readInt());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
    }
}
