package proto;

import com.google.protobuf.Internal;

/**
 * Signal level of a scan result sent to Dart in CommonPB ScanJobEventPB.rssi_level (protoc-lite enum).
 */
public enum RssiLevel implements Internal.EnumLite {
    NONE(0), LOW(1), MID(2), HIGH(3), UNRECOGNIZED(-1);
    private final int value;

    RssiLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
