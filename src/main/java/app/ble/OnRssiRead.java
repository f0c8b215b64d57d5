/*
 * GattEvent reporting an RSSI value and its status code; it mirrors GattReadRssiResponse field for
 * field, but equals checks the exact type, so the two never compare equal.
 */
package app.ble;

import app.bridge.RegistrationUtils;

public final class OnRssiRead extends GattEvent {
    public final int rssiValue;
    public final int status;

    /**
     * The constructor parameter value is stored in rssiValue, and toString prints it under the
     * label value.
     */
    public OnRssiRead(int value, int status) {
        this.rssiValue = value;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRssiRead)) {
            return false;
        }
        OnRssiRead other = (OnRssiRead)obj;
        if (this.rssiValue != other.rssiValue) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status) + Integer.hashCode(this.rssiValue) * 31;
    }

    public final String toString() {
        return RegistrationUtils.joinIntAndString(new StringBuilder("OnRssiRead(value=").append(this.rssiValue).append(", status="), this.status, ")");
    }
}
