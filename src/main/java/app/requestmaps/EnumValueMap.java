package app.requestmaps;

import app.bluetooth.proto.BleRequestType;

import com.google.protobuf.Internal;

/**
 * The value map of BleRequestType (protoc-lite internalValueMap). The constructor's number is
 * taken and not needed here.
 */
public final class EnumValueMap implements Internal.EnumLiteMap<BleRequestType> {

    public EnumValueMap(int kind) {
    }

    @Override
    public BleRequestType findValueByNumber(int number) {
        return BleRequestType.forNumber(number);
    }
}
