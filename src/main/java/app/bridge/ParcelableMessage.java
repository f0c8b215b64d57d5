package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;

public final class ParcelableMessage extends BaseParcelable {
  /**
   * Android reads parcels of this type back through CREATOR.
   */
  public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelCreator(14);
  public Payload payload;
  public String label;
  public String summary;
  public Entry[] entries;
  public Extra[] extras;
  public String[] keys;
  public Item[] items;

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // start must be passed to finishObject so the object is closed where it began.
    int start = ParcelFieldWriter.beginObject(parcel, 20293);
    // Field ids 2 to 8 are part of the parcel layout. Changing an id changes what readers receive.
    ParcelFieldWriter.writeParcelable(parcel, 2, this.payload, i);
    ParcelFieldWriter.writeString(parcel, 3, this.label);
    ParcelFieldWriter.writeString(parcel, 4, this.summary);
    ParcelFieldWriter.writeTypedArray(parcel, 5, this.entries, i);
    ParcelFieldWriter.writeTypedArray(parcel, 6, this.extras, i);
    ParcelFieldWriter.writeStringArray(parcel, 7, this.keys);
    ParcelFieldWriter.writeTypedArray(parcel, 8, this.items, i);
    ParcelFieldWriter.finishObject(parcel, start);
  }
}
