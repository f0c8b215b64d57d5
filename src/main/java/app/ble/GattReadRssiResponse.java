/*
 * Immutable result of a remote RSSI read, holding the signal value and the status code, with
 * equality and hashing over both.
 */
package app.ble;

import app.bridge.RegistrationUtils;

public final class GattReadRssiResponse {
    public final int rssiValue;
    public final int status;

    public GattReadRssiResponse(int rssiValue, int status) {
        this.rssiValue = rssiValue;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GattReadRssiResponse)) {
            return false;
        }
        GattReadRssiResponse other = (GattReadRssiResponse)obj;
        if (this.rssiValue != other.rssiValue) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // rssiValue times 31 plus status; for example, value -70 and status 0 give -2170.
        return Integer.hashCode(this.status) + Integer.hashCode(this.rssiValue) * 31;
    }

    public final String toString() {
        // The text labels rssiValue as value, e.g. GattReadRssiResponse(value=-70, status=0).
        return RegistrationUtils.joinIntAndString(new StringBuilder("GattReadRssiResponse(value=").append(this.rssiValue).append(", status="), this.status, ")");
    }
}
