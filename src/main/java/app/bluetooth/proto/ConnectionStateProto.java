/*
 * Gives each GATT connection state its wire number, 0 to 3, for protobuf-lite.
 */
package app.bluetooth.proto;

import com.google.protobuf.Internal;

/**
 * GATT connection state sent to Dart in GattPB ConnectionChangeEvent.state (protoc-lite enum).
 */
public enum ConnectionStateProto implements Internal.EnumLite {
    CONNECTING(0), CONNECTED(1), DISCONNECTING(2), DISCONNECTED(3), UNRECOGNIZED(-1);
    private final int value;

    ConnectionStateProto(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
