/*
 * Parcelable record of a raw event: timestamp, payload bytes, name, parameter bundle, flags,
 * duration and origin. These are written as numbered fields 1 to 7 inside one outer section.
 * Payload and origin stay mutable while the other fields are final.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.ParcelWriter;
import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class RawEventParcel extends BaseParcelable {
    public static final Parcelable.Creator<RawEventParcel> CREATOR = new ParcelCreator(15);
    public final int flags;
    public final String name;
    public final Bundle params;
    public final long timestamp;
    public byte[] payload;
    public String origin;
    public final long duration;

    public RawEventParcel(long timestamp, byte[] payload, String name, Bundle params, int flags, long duration, String origin) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.name = name;
        this.params = params;
        this.flags = flags;
        this.duration = duration;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = ParcelWriter.beginSection(parcel, 20293);
        // Primitive fields get an explicit header carrying their byte size, 8 for each long and 4
        // for the int, followed by the raw value. Object fields go through ParcelWriter helpers
        // instead.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeBundle(parcel, 4, this.params);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeString(parcel, 7, this.origin);
        ParcelWriter.endSection(parcel, start);
    }
}
