package app.eventmaps;

import app.bluetooth.proto.BleEventType;

import com.google.protobuf.Internal;

/**
 * The value map of BleEventType (protoc-lite internalValueMap). The constructor's number is
 * taken and not needed here.
 */
public final class EnumValueMap implements Internal.EnumLiteMap<BleEventType> {

    public EnumValueMap(int kind) {
    }

    @Override
    public BleEventType findValueByNumber(int number) {
        for (BleEventType type : BleEventType.values()) {
            if (type != BleEventType.UNRECOGNIZED && type.getNumber() == number) {
                return type;
            }
        }
        return null;
    }
}
