package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.TraceLog;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GattPB$CharacteristicAddress extends GeneratedMessageLite<GattPB$CharacteristicAddress, TraceLog> implements MessageLiteOrBuilder {
    public static final int DEVICE_SERIAL_FIELD_NUMBER = 1;
    private static final GattPB$CharacteristicAddress DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SERVICE_UUID_FIELD_NUMBER = 3;
    public static final int UUID_FIELD_NUMBER = 2;
    private String deviceSerial_ = "";
    private String serviceUuid_ = "";
    private String uuid_ = "";

    static {
        GattPB$CharacteristicAddress defaultInstance = new GattPB$CharacteristicAddress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$CharacteristicAddress.class, defaultInstance);
    }

    private GattPB$CharacteristicAddress() {
    }

    private void clearDeviceSerial() {
        this.deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    private void clearServiceUuid() {
        this.serviceUuid_ = getDefaultInstance().getServiceUuid();
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    public static void writeDeviceSerial(GattPB$CharacteristicAddress address, String deviceSerial) {
        address.setDeviceSerial(deviceSerial);
    }

    public static void writeServiceUuid(GattPB$CharacteristicAddress address, String serviceUuid) {
        address.setServiceUuid(serviceUuid);
    }

    public static void writeUuid(GattPB$CharacteristicAddress address, String uuid) {
        address.setUuid(uuid);
    }

    public static GattPB$CharacteristicAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TraceLog newBuilder() {
        return (TraceLog) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$CharacteristicAddress parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$CharacteristicAddress parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceSerial(String deviceSerial) {
        deviceSerial.getClass();
        this.deviceSerial_ = deviceSerial;
    }

    private void setDeviceSerialBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deviceSerial_ = bytes.toStringUtf8();
    }

    private void setServiceUuid(String serviceUuid) {
        serviceUuid.getClass();
        this.serviceUuid_ = serviceUuid;
    }

    private void setServiceUuidBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.serviceUuid_ = bytes.toStringUtf8();
    }

    private void setUuid(String uuid) {
        uuid.getClass();
        this.uuid_ = uuid;
    }

    private void setUuidBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.uuid_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$CharacteristicAddress();
            case NEW_BUILDER:
                return new TraceLog(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"deviceSerial_", "uuid_", "serviceUuid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$CharacteristicAddress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getDeviceSerial() {
        return this.deviceSerial_;
    }

    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    public String getServiceUuid() {
        return this.serviceUuid_;
    }

    public ByteString getServiceUuidBytes() {
        return ByteString.copyFromUtf8(this.serviceUuid_);
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    public static TraceLog newBuilder(GattPB$CharacteristicAddress prototype) {
        return (TraceLog) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$CharacteristicAddress parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$CharacteristicAddress parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$CharacteristicAddress parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicAddress parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicAddress parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicAddress parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicAddress parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$CharacteristicAddress parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$CharacteristicAddress parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicAddress parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$CharacteristicAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
