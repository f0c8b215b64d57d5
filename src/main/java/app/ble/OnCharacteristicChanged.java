/*
 * GattEvent carrying one characteristic change; two events are equal exactly when their wrapped
 * changes are equal, and the hash is the change's own hash.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class OnCharacteristicChanged extends GattEvent {
    public final GattCharacteristicChange change;

    public OnCharacteristicChanged(GattCharacteristicChange change) {
        // change is stored without a null check, so equals, hashCode and toString all rely on the
        // wrapped object.
        this.change = change;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCharacteristicChanged)) {
            return false;
        }
        OnCharacteristicChanged other = (OnCharacteristicChanged)obj;
        if (!Intrinsics.areEqual(this.change, other.change)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.change.hashCode();
    }

    public final String toString() {
        return "OnCharacteristicChanged(change=" + this.change + ")";
    }
}
