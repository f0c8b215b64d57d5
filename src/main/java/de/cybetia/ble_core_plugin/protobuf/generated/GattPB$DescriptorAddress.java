package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.DeviceConfig;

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

public final class GattPB$DescriptorAddress extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final GattPB$DescriptorAddress DEFAULT_INSTANCE;
    /**
     * <code>string characteristic_uuid = 3;</code>
     */
    public static final int CHARACTERISTIC_UUID_FIELD_NUMBER = 3;
    /**
     * <code>string device_serial = 1;</code>
     */
    public static final int DEVICE_SERIAL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * <code>string service_uuid = 4;</code>
     */
    public static final int SERVICE_UUID_FIELD_NUMBER = 4;
    /**
     * <code>string uuid = 2;</code>
     */
    public static final int UUID_FIELD_NUMBER = 2;

    static {
        GattPB$DescriptorAddress defaultInstance = new GattPB$DescriptorAddress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$DescriptorAddress.class, defaultInstance);
    }

    private String deviceSerial_ = "",
            uuid_ = "",
            characteristicUuid_ = "",
            serviceUuid_ = "";

    private GattPB$DescriptorAddress() {
    }

    private void clearCharacteristicUuid() {
        this.characteristicUuid_ = getDefaultInstance().getCharacteristicUuid();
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

    public static GattPB$DescriptorAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>string characteristic_uuid = 3;</code>
     *
     * @return The characteristicUuid.
     */
    public String getCharacteristicUuid() {
        return this.characteristicUuid_;
    }

    /**
     * <code>string characteristic_uuid = 3;</code>
     *
     * @return The bytes for characteristicUuid.
     */
    public ByteString getCharacteristicUuidBytes() {
        return ByteString.copyFromUtf8(this.characteristicUuid_);
    }

    /**
     * <code>string device_serial = 1;</code>
     *
     * @return The deviceSerial.
     */
    public String getDeviceSerial() {
        return this.deviceSerial_;
    }

    /**
     * <code>string device_serial = 1;</code>
     *
     * @return The bytes for deviceSerial.
     */
    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    /**
     * <code>string service_uuid = 4;</code>
     *
     * @return The serviceUuid.
     */
    public String getServiceUuid() {
        return this.serviceUuid_;
    }

    /**
     * <code>string service_uuid = 4;</code>
     *
     * @return The bytes for serviceUuid.
     */
    public ByteString getServiceUuidBytes() {
        return ByteString.copyFromUtf8(this.serviceUuid_);
    }

    /**
     * <code>string uuid = 2;</code>
     *
     * @return The uuid.
     */
    public String getUuid() {
        return this.uuid_;
    }

    /**
     * <code>string uuid = 2;</code>
     *
     * @return The bytes for uuid.
     */
    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    public static DeviceConfig newBuilder() {
        return (DeviceConfig) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceConfig newBuilder(GattPB$DescriptorAddress prototype) {
        return (DeviceConfig) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$DescriptorAddress parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DescriptorAddress parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$DescriptorAddress parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DescriptorAddress parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GattPB$DescriptorAddress parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DescriptorAddress parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GattPB$DescriptorAddress parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DescriptorAddress parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GattPB$DescriptorAddress parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DescriptorAddress parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static GattPB$DescriptorAddress parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DescriptorAddress parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DescriptorAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCharacteristicUuid(String characteristicUuid) {
        characteristicUuid.getClass();
        this.characteristicUuid_ = characteristicUuid;
    }

    private void setCharacteristicUuidBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.characteristicUuid_ = bytes.toStringUtf8();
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

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke sType, Object o1, Object o2) {
        switch (sType) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$DescriptorAddress();
            case NEW_BUILDER:
                return new DeviceConfig(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                String[] names = new String[]{
                        "deviceSerial_",
                        "uuid_",
                        "characteristicUuid_",
                        "serviceUuid_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", names);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (GattPB$DescriptorAddress.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
