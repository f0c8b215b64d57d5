package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;
import app.common.ParcelCreator;
import app.parcel.BaseParcelable;
import metadata.RawAddress;
import metadata.RawEmail;
import metadata.RawPersonName;
import metadata.RawPhone;

public final class ParcelableMessage extends BaseParcelable {
  /**
   * Android reads parcels of this type back through CREATOR.
   */
  public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelCreator(14);
  public RawPersonName payload;
  public String label;
  public String summary;
  public RawPhone[] entries;
  public RawEmail[] extras;
  public String[] keys;
  public RawAddress[] items;

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // start must be passed to endSection so the object is closed where it began.
    int start = ParcelWriter.beginSection(parcel, 20293);
    // Field ids 2 to 8 are part of the parcel layout. Changing an id changes what readers receive.
    ParcelWriter.writeParcelable(parcel, 2, this.payload, i);
    ParcelWriter.writeString(parcel, 3, this.label);
    ParcelWriter.writeString(parcel, 4, this.summary);
    ParcelWriter.writeTypedArray(parcel, 5, this.entries, i);
    ParcelWriter.writeTypedArray(parcel, 6, this.extras, i);
    ParcelWriter.writeStringArray(parcel, 7, this.keys);
    ParcelWriter.writeTypedArray(parcel, 8, this.items, i);
    ParcelWriter.endSection(parcel, start);
  }
}
