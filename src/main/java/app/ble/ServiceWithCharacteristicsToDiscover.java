/*
 * Describes one GATT service to discover: its UUID, an optional list of characteristic UUIDs,
 * whether descriptors should also be discovered, and an optional list of included services.
 * Equality and hashing cover all four fields, and either list may be null.
 */
package app.ble;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceWithCharacteristicsToDiscover {
    public final UUID serviceUuid;
    public final ArrayList characteristicUuids;
    public final boolean discoverDescriptors;
    public final ArrayList includedServices;

    /**
     * serviceUUID is dereferenced in equals and hashCode, so it must be non-null; both lists are
     * stored as given, without copying.
     */
    public ServiceWithCharacteristicsToDiscover(UUID serviceUUID, ArrayList characteristicUUIDs, boolean discoverDescriptors, ArrayList includedServices) {
        this.serviceUuid = serviceUUID;
        this.characteristicUuids = characteristicUUIDs;
        this.discoverDescriptors = discoverDescriptors;
        this.includedServices = includedServices;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceWithCharacteristicsToDiscover)) {
            return false;
        }
        ServiceWithCharacteristicsToDiscover other = (ServiceWithCharacteristicsToDiscover)obj;
        if (!this.serviceUuid.equals(other.serviceUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characteristicUuids, other.characteristicUuids)) {
            return false;
        }
        if (this.discoverDescriptors != other.discoverDescriptors) {
            return false;
        }
        if (!Intrinsics.areEqual(this.includedServices, other.includedServices)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.serviceUuid.hashCode() * 31;
        // A null list hashes as 0, which matches equals, where two null lists compare equal.
        int result = this.characteristicUuids == null ? 0 : this.characteristicUuids.hashCode();
        result = i + result;
        // For example, service hash 1, list hash 0 and discoverDescriptors true (hash 1231) give
        // (1231 + 31 * 31) * 31 = 67952, before the included-services hash is added.
        result = (Boolean.hashCode(this.discoverDescriptors) + (result * 31)) * 31;
        int includedHash = this.includedServices == null ? 0 : this.includedServices.hashCode();
        return result + includedHash;
    }

    public final String toString() {
        // The labels serviceUUID, characteristicUUIDs and discoverCharacteristicDescriptors differ
        // from the field names.
        return "ServiceWithCharacteristicsToDiscover(serviceUUID=" + this.serviceUuid + ", characteristicUUIDs=" + this.characteristicUuids + ", discoverCharacteristicDescriptors=" + this.discoverDescriptors + ", includedServices=" + this.includedServices + ")";
    }
}
