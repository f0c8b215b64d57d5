/*
 * GattEvent reporting an MTU together with its status code, compared and hashed on both integers.
 */
package app.ble;

import app.bridge.RegistrationUtils;

public final class OnMtuChanged extends GattEvent {
    public final int mtu;
    public final int status;

    public OnMtuChanged(int mtu, int status) {
        this.mtu = mtu;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMtuChanged)) {
            return false;
        }
        OnMtuChanged other = (OnMtuChanged)obj;
        if (this.mtu != other.mtu) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // mtu times 31 plus status; for example, mtu 247 and status 0 give 7657.
        return Integer.hashCode(this.status) + Integer.hashCode(this.mtu) * 31;
    }

    public final String toString() {
        // Renders as, e.g., OnMtuChanged(mtu=247, status=0).
        return RegistrationUtils.joinIntAndString(new StringBuilder("OnMtuChanged(mtu=").append(this.mtu).append(", status="), this.status, ")");
    }
}
