package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.GattResponse;
import proto.RssiLevel;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommonPB$ScanJobEventPB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    public static final int DEVICE_NAME_FIELD_NUMBER = 5;
    public static final int DEVICE_SERIAL_FIELD_NUMBER = 7;
    private static final CommonPB$ScanJobEventPB DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RSSI_LEVEL_FIELD_NUMBER = 3;
    public static final int RSSI_VALUE_FIELD_NUMBER = 4;
    public static final int SCAN_JOB_ID_FIELD_NUMBER = 1;
    public static final int TIME_STAMP_FIELD_NUMBER = 2;
    private String deviceId_ = "";
    private String deviceName_ = "";
    private String deviceSerial_ = "";
    private int rssiLevel_;
    private int rssiValue_;
    private String scanJobId_ = "";
    private long timeStamp_;

    static {
        CommonPB$ScanJobEventPB proto= new CommonPB$ScanJobEventPB();
        DEFAULT_INSTANCE = proto;
        GeneratedMessageLite.registerDefaultInstance(CommonPB$ScanJobEventPB.class, proto);
    }

    private CommonPB$ScanJobEventPB() {}

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearDeviceName() {
        this.deviceName_ = getDefaultInstance().getDeviceName();
    }

    private void clearDeviceSerial() {
        this.deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    private void clearRssiLevel() {
        this.rssiLevel_ = 0;
    }

    private void clearRssiValue() {
        this.rssiValue_ = 0;
    }

    private void clearScanJobId() {
        this.scanJobId_ = getDefaultInstance().getScanJobId();
    }

    private void clearTimeStamp() {
        this.timeStamp_ = 0;
    }

    public static void applyDeviceId(CommonPB$ScanJobEventPB message, String value) {
        message.setDeviceId(value);
    }

    public static void applyDeviceName(CommonPB$ScanJobEventPB message, String value) {
        message.setDeviceName(value);
    }

    public static void applyDeviceSerial(
            CommonPB$ScanJobEventPB message,
            String value
    ) {
        message.setDeviceSerial(value);
    }

    public static CommonPB$ScanJobEventPB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyRssiLevel(
            CommonPB$ScanJobEventPB message,
            RssiLevel rssiLevel
    ) {
        message.setRssiLevel(rssiLevel);
    }

    public static void applyRssiValue(CommonPB$ScanJobEventPB message, int value) {
        message.setRssiValue(value);
    }

    public static void applyScanJobId(
            CommonPB$ScanJobEventPB message,
            String value
    ) {
        message.setScanJobId(value);
    }

    public static void applyTimeStamp(CommonPB$ScanJobEventPB message, long value) {
        message.setTimeStamp(value);
    }

    public static GattResponse newBuilder() {
        return (GattResponse) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommonPB$ScanJobEventPB parseDelimitedFrom(
            InputStream inputStream
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static CommonPB$ScanJobEventPB parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.deviceId_ = data.toStringUtf8();
    }

    private void setDeviceName(String value) {
        value.getClass();
        this.deviceName_ = value;
    }

    private void setDeviceNameBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.deviceName_ = data.toStringUtf8();
    }

    private void setDeviceSerial(String value) {
        value.getClass();
        this.deviceSerial_ = value;
    }

    private void setDeviceSerialBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.deviceSerial_ = data.toStringUtf8();
    }

    private void setRssiLevel(RssiLevel rssiLevel) {
        this.rssiLevel_ = rssiLevel.getNumber();
    }

    private void setRssiLevelValue(int value) {
        this.rssiLevel_ = value;
    }

    private void setRssiValue(int value) {
        this.rssiValue_ = value;
    }

    private void setScanJobId(String value) {
        value.getClass();
        this.scanJobId_ = value;
    }

    private void setScanJobIdBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.scanJobId_ = data.toStringUtf8();
    }

    private void setTimeStamp(long value) {
        this.timeStamp_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CommonPB$ScanJobEventPB();
            case NEW_BUILDER:
                return new GattResponse(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002\u0002\u0003\f\u0004\u0004\u0005Ȉ\u0006Ȉ\u0007Ȉ", new Object[]{"scanJobId_", "timeStamp_", "rssiLevel_", "rssiValue_", "deviceName_", "deviceId_", "deviceSerial_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser (double-checked locking).
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommonPB$ScanJobEventPB.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public String getDeviceName() {
        return this.deviceName_;
    }

    public ByteString getDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.deviceName_);
    }

    public String getDeviceSerial() {
        return this.deviceSerial_;
    }

    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    public RssiLevel getRssiLevel() {
        RssiLevel rssiLevel;
        switch (this.rssiLevel_) {
            case 0:
                rssiLevel = RssiLevel.NONE;
                break;
            case 1:
                rssiLevel = RssiLevel.LOW;
                break;
            case 2:
                rssiLevel = RssiLevel.MID;
                break;
            case 3:
                rssiLevel = RssiLevel.HIGH;
                break;
            default:
                rssiLevel = null;
                break;
        }
        return rssiLevel == null ? RssiLevel.UNRECOGNIZED : rssiLevel;
    }

    public int getRssiLevelValue() {
        return this.rssiLevel_;
    }

    public int getRssiValue() {
        return this.rssiValue_;
    }

    public String getScanJobId() {
        return this.scanJobId_;
    }

    public ByteString getScanJobIdBytes() {
        return ByteString.copyFromUtf8(this.scanJobId_);
    }

    public long getTimeStamp() {
        return this.timeStamp_;
    }

    public static GattResponse newBuilder(CommonPB$ScanJobEventPB prototype) {
        return (GattResponse) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommonPB$ScanJobEventPB parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static CommonPB$ScanJobEventPB parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CommonPB$ScanJobEventPB parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$ScanJobEventPB parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$ScanJobEventPB parseFrom(
            byte[] data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$ScanJobEventPB parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$ScanJobEventPB parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonPB$ScanJobEventPB parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CommonPB$ScanJobEventPB parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommonPB$ScanJobEventPB parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
