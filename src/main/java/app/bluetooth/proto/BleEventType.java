/*
 * Defines the protobuf-lite enum of event kinds, each constant carrying its wire number from 0 to
 * 4, with UNRECOGNIZED at -1 for numbers outside that set. The *_VALUE constants repeat those
 * numbers as compile-time ints that can be used as switch labels.
 */
package app.bluetooth.proto;

import com.google.protobuf.Internal;

import app.eventmaps.EnumValueMap;

public enum BleEventType implements Internal.EnumLite {
    SCAN_RESULT_EVENT(0), BLUETOOTH_STATE_EVENT(1), GATT_CONNECTION_CHANGE_EVENT(2),
    GATT_CHARACTERISTIC_CHANGE_NOTIFICATION_EVENT(3),
    NATIVE_VALIDATION_TRACE_LOG_EVENT(4),
    UNRECOGNIZED(-1);
    public static final int BLUETOOTH_STATE_EVENT_VALUE = 1;
    public static final int GATT_CHARACTERISTIC_CHANGE_NOTIFICATION_EVENT_VALUE = 3;
    public static final int GATT_CONNECTION_CHANGE_EVENT_VALUE = 2;
    public static final int NATIVE_VALIDATION_TRACE_LOG_EVENT_VALUE = 4;
    public static final int SCAN_RESULT_EVENT_VALUE = 0;
    private static final Internal.EnumLiteMap internalValueMap = new EnumValueMap(3);
    private final int value;

    BleEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for it throws instead of returning
        // the stored -1.
        if(this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }
}
