/*
 * Immutable record of one Bluetooth LE scan sighting: when it was seen, the advertised name, a
 * coarse signal bucket with its raw RSSI, a serial and the device address. Equality and hashing
 * cover all six fields. copyWithRssi makes a fresh reading of the same device by swapping only the
 * time and the two signal values.
 */
package app.ble;

import helpers.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class BleScanResult {
    public final long timestamp;
    public final String deviceName;
    public final SignalStrength rssiLevel;
    public final int rssiValue;
    public final String deviceSerial;
    public final String bluetoothDeviceAddress;

    /**
     * Only rssiLevel is checked for null; name, serial and address may be null, and equals
     * compares them null-safely.
     */
    public BleScanResult(long timestamp, String deviceName, SignalStrength rssiLevel, int rssiValue, String deviceSerial, String bluetoothDeviceAddress) {
        Intrinsics.checkNotNullParameter(rssiLevel, "rssiLevel");
        this.timestamp = timestamp;
        this.deviceName = deviceName;
        this.rssiLevel = rssiLevel;
        this.rssiValue = rssiValue;
        this.deviceSerial = deviceSerial;
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
    }

    /**
     * Name, serial and address are read from result before any check, so result must be non-null;
     * for example, copying with timestamp 2000 and rssiValue -60 keeps the original address and
     * name.
     */
    public static BleScanResult copyWithRssi(BleScanResult result, long timestamp, SignalStrength rssiLevel, int rssiValue) {
        String deviceName = result.deviceName;
        String deviceSerial = result.deviceSerial;
        String bluetoothDeviceAddress = result.bluetoothDeviceAddress;
        Intrinsics.checkNotNullParameter(rssiLevel, "rssiLevel");
        return new BleScanResult(timestamp, deviceName, rssiLevel, rssiValue, deviceSerial, bluetoothDeviceAddress);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleScanResult)) {
            return false;
        }
        BleScanResult other = (BleScanResult)obj;
        // Timestamp is compared first, so two sightings of the same device at different times are
        // never equal.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, other.deviceName)) {
            return false;
        }
        if (this.rssiLevel != other.rssiLevel) {
            return false;
        }
        if (this.rssiValue != other.rssiValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSerial, other.deviceSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bluetoothDeviceAddress, other.bluetoothDeviceAddress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, so equal results always hash
        // equally; any change to equals needs a matching change here.
        int result = Long.hashCode(this.timestamp) * 31;
        result = ErrorFactory.mixHash(result, this.deviceName, 31);
        result = (result + this.rssiLevel.hashCode()) * 31;
        result = ErrorFactory.mixHash((Integer.hashCode(this.rssiValue) + result) * 31, this.deviceSerial, 31);
        return ErrorFactory.mixHash(result, this.bluetoothDeviceAddress, 1);
    }

    public final String toString() {
        Object timestamp = this.timestamp;
        Object deviceName = this.deviceName;
        SignalStrength rssiLevel = this.rssiLevel;
        int rssiValue = this.rssiValue;
        Object deviceSerial = this.deviceSerial;
        Object bluetoothDeviceAddress = this.bluetoothDeviceAddress;
        StringBuilder sb = new StringBuilder();
        // The label reads timeStamp while the field is timestamp; null strings print as "null".
        sb.append("BleScanResult(timeStamp=");
        sb.append(timestamp);
        sb.append(", deviceName=");
        sb.append(deviceName);
        sb.append(", rssiLevel=");
        sb.append(rssiLevel);
        sb.append(", rssiValue=");
        sb.append(rssiValue);
        sb.append(", deviceSerial=");
        sb.append(deviceSerial);
        sb.append(", bluetoothDeviceAddress=");
        sb.append(bluetoothDeviceAddress);
        sb.append(")");
        return sb.toString();
    }
}
