package app.bluetooth.proto;

import com.google.protobuf.Internal;

/**
 * Bluetooth state sent to Dart in BluetoothStateEventPB.value (protoc-lite enum). The numbers
 * follow the order in which ContinuationDispatcher maps the app's BluetoothState onto it.
 */
public enum BluetoothStateProto implements Internal.EnumLite {
    UNKNOWN(0), BLUETOOTH_NOT_SUPPORTED(1), BLUETOOTH_DISABLED(2), PERMISSIONS_MISSING(3),
    LOCATION_SERVICE_DISABLED(4), READY(5), UNRECOGNIZED(-1);
    private final int value;

    BluetoothStateProto(int value) {
        this.value = value;
    }

    /** Returns null for a number that names no constant. */
    public static BluetoothStateProto forNumber(int value) {
        for (BluetoothStateProto state : values()) {
            if (state.value == value && state != UNRECOGNIZED) {
                return state;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
