/*
 * GattEvent carrying the services found by discovery and a status code, with value equality over
 * both; unlike GattDiscovery it carries no MTU.
 */
package app.ble;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnServicesDiscovered extends GattEvent {
    public final List services;
    public final int status;

    /**
     * Arguments come as status then services; the list is stored as given, not copied, so later
     * changes by the caller show through equals and hashCode.
     */
    public OnServicesDiscovered(int status, List services) {
        this.services = services;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnServicesDiscovered)) {
            return false;
        }
        OnServicesDiscovered other = (OnServicesDiscovered)obj;
        if (!Intrinsics.areEqual(this.services, other.services)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status) + this.services.hashCode() * 31;
    }

    public final String toString() {
        return "OnServicesDiscovered(services=" + this.services + ", status=" + this.status + ")";
    }
}
