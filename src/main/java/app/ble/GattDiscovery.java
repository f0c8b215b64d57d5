/*
 * Immutable result of GATT service discovery: the services list, an MTU and a status code, with
 * value equality over all three.
 */
package app.ble;

import java.util.List;

import app.bridge.RegistrationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GattDiscovery {
    public final List services;
    public final int mtu;
    public final int status;

    /**
     * Parameters arrive as mtu, status, services, unlike the field order; services is stored as
     * given, without a null check or copy.
     */
    public GattDiscovery(int mtu, int status, List services) {
        this.services = services;
        this.mtu = mtu;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GattDiscovery)) {
            return false;
        }
        GattDiscovery other = (GattDiscovery)obj;
        if (!Intrinsics.areEqual(this.services, other.services)) {
            return false;
        }
        if (this.mtu != other.mtu) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines services, then mtu, then status, with 31 as the multiplier: (services * 31 +
        // mtu) * 31 + status.
        return Integer.hashCode(this.status) + ((Integer.hashCode(this.mtu) + this.services.hashCode() * 31) * 31);
    }

    public final String toString() {
        return RegistrationUtils.joinIntAndString(new StringBuilder("GattDiscovery(services=").append(this.services).append(", mtu=").append(this.mtu).append(", status="), this.status, ")");
    }
}
