/*
 * Holds a name, an organization, a title and arrays of phones, emails, URLs and addresses, and
 * writes them all to a Parcel as one section.
 */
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
   * Reading goes through this shared creator, not through a constructor in this class.
   */
  public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelCreator(14);
  public RawPersonName name;
  public String organization;
  public String title;
  public RawPhone[] phones;
  public RawEmail[] emails;
  public String[] urls;
  public RawAddress[] addresses;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // start must be passed to endSection so the object is closed where it began.
    int start = ParcelWriter.beginSection(parcel, 20293);
    // Field ids run from 2 to 8 in declaration order. A reader must use the same ids, so changing
    // one breaks the reading of parcels written with the old id.
    ParcelWriter.writeParcelable(parcel, 2, this.name, flags);
    ParcelWriter.writeString(parcel, 3, this.organization);
    ParcelWriter.writeString(parcel, 4, this.title);
    ParcelWriter.writeTypedArray(parcel, 5, this.phones, flags);
    ParcelWriter.writeTypedArray(parcel, 6, this.emails, flags);
    ParcelWriter.writeStringArray(parcel, 7, this.urls);
    ParcelWriter.writeTypedArray(parcel, 8, this.addresses, flags);
    ParcelWriter.endSection(parcel, start);
  }
}
