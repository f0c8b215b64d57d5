// Stand-in for Play services' ResolveAccountResponse (under its R8 name): the connection status of the account
// resolution, as a parcel.
package g3;

import android.os.Parcel;
import android.os.Parcelable;
import d3.b_2;

public final class u_2 implements Parcelable {
    public final b_2 connectionResult;

    public u_2(b_2 connectionResult) {
        this.connectionResult = connectionResult;
    }

    public static final Parcelable.Creator<u_2> CREATOR = new Parcelable.Creator<u_2>() {
        @Override
        public u_2 createFromParcel(Parcel parcel) {
            return new u_2(b_2.CREATOR.createFromParcel(parcel));
        }

        @Override
        public u_2[] newArray(int size) {
            return new u_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        connectionResult.writeToParcel(parcel, flags);
    }
}
