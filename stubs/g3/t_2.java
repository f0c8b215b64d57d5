// Stand-in for Play services' ResolveAccountRequest (under its R8 name): the session the account is resolved for, as
// a parcel.
package g3;

import android.os.Parcel;
import android.os.Parcelable;

public final class t_2 implements Parcelable {
    public final int sessionId;

    public t_2(int sessionId) {
        this.sessionId = sessionId;
    }

    public static final Parcelable.Creator<t_2> CREATOR = new Parcelable.Creator<t_2>() {
        @Override
        public t_2 createFromParcel(Parcel parcel) {
            return new t_2(parcel.readInt());
        }

        @Override
        public t_2[] newArray(int size) {
            return new t_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sessionId);
    }
}
