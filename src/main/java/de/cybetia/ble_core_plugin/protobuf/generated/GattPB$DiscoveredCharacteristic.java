package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ProductNameList;
import app.bluetooth.proto.ProductNameListOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GattPB$DiscoveredCharacteristic extends GeneratedMessageLite
        implements ProductNameListOrBuilder {
    private static final GattPB$DiscoveredCharacteristic DEFAULT_INSTANCE;
    /**
     * <code>repeated string descriptor_uuids = 2;</code>
     */
    public static final int DESCRIPTOR_UUIDS_FIELD_NUMBER = 2;
    /**
     * <code>bool notify_supported = 6;</code>
     */
    public static final int NOTIFY_SUPPORTED_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    /**
     * <code>bool read_supported = 3;</code>
     */
    public static final int READ_SUPPORTED_FIELD_NUMBER = 3;
    /**
     * <code>string uuid = 1;</code>
     */
    public static final int UUID_FIELD_NUMBER = 1;
    /**
     * <code>bool write_no_response_supported = 5;</code>
     */
    public static final int WRITE_NO_RESPONSE_SUPPORTED_FIELD_NUMBER = 5;
    /**
     * <code>bool write_supported = 4;</code>
     */
    public static final int WRITE_SUPPORTED_FIELD_NUMBER = 4;

    static {
        GattPB$DiscoveredCharacteristic defaultInstance = new GattPB$DiscoveredCharacteristic();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$DiscoveredCharacteristic.class, defaultInstance);
    }

    private String uuid_ = "";
    private Internal.ProtobufList descriptorUuids_ = GeneratedMessageLite.emptyProtobufList();
    private boolean readSupported_, writeSupported_, writeNoResponseSupported_, notifySupported_;

    private GattPB$DiscoveredCharacteristic() {
    }

    private void addAllDescriptorUuids(Iterable<String> values) {
        ensureDescriptorUuidsIsMutable();
        AbstractMessageLite.addAll(values, this.descriptorUuids_);
    }

    private void addDescriptorUuids(String value) {
        value.getClass();
        ensureDescriptorUuidsIsMutable();
        this.descriptorUuids_.add(value);
    }

    private void addDescriptorUuidsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureDescriptorUuidsIsMutable();
        this.descriptorUuids_.add(value.toStringUtf8());
    }

    private void clearDescriptorUuids() {
        this.descriptorUuids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNotifySupported() {
        this.notifySupported_ = false;
    }

    private void clearReadSupported() {
        this.readSupported_ = false;
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    private void clearWriteNoResponseSupported() {
        this.writeNoResponseSupported_ = false;
    }

    private void clearWriteSupported() {
        this.writeSupported_ = false;
    }

    private void ensureDescriptorUuidsIsMutable() {
        Internal.ProtobufList tmp = this.descriptorUuids_;
        // copy the list before the first change if it is still immutable
        if (!tmp.isModifiable()) this.descriptorUuids_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    public static GattPB$DiscoveredCharacteristic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>repeated string descriptor_uuids = 2;</code>
     *
     * @return A list containing the descriptorUuids.
     */
    public List<String> getDescriptorUuidsList() {
        return this.descriptorUuids_;
    }

    /**
     * <code>repeated string descriptor_uuids = 2;</code>
     *
     * @return The bytes of the descriptorUuids at the given index.
     */
    public ByteString getDescriptorUuidsBytes(int id) {
        return ByteString.copyFromUtf8((String) this.descriptorUuids_.get(id));
    }

    /**
     * <code>repeated string descriptor_uuids = 2;</code>
     *
     * @return The count of descriptorUuids.
     */
    public int getDescriptorUuidsCount() {
        return this.descriptorUuids_.size();
    }

    /**
     * <code>repeated string descriptor_uuids = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The descriptorUuids at the given index.
     */
    public String getDescriptorUuids(int index) {
        return (String) this.descriptorUuids_.get(index);
    }

    /**
     * <code>bool notify_supported = 6;</code>
     *
     * @return The notifySupported.
     */
    public boolean getNotifySupported() {
        return this.notifySupported_;
    }

    /**
     * <code>bool read_supported = 3;</code>
     *
     * @return The readSupported.
     */
    public boolean getReadSupported() {
        return this.readSupported_;
    }

    /**
     * <code>string uuid = 1;</code>
     *
     * @return The uuid.
     */
    public String getUuid() {
        return this.uuid_;
    }

    /**
     * <code>string uuid = 1;</code>
     *
     * @return The bytes for uuid.
     */
    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    /**
     * <code>bool write_no_response_supported = 5;</code>
     *
     * @return The writeNoResponseSupported.
     */
    public boolean getWriteNoResponseSupported() {
        return this.writeNoResponseSupported_;
    }

    /**
     * <code>bool write_supported = 4;</code>
     *
     * @return The writeSupported.
     */
    public boolean getWriteSupported() {
        return this.writeSupported_;
    }

    public static ProductNameList newBuilder() {
        return (ProductNameList) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductNameList newBuilder(GattPB$DiscoveredCharacteristic prototype) {
        return (ProductNameList) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$DiscoveredCharacteristic parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DiscoveredCharacteristic parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DiscoveredCharacteristic parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredCharacteristic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyAllDescriptorUuids(GattPB$DiscoveredCharacteristic msg, Iterable<String> value) {
        msg.addAllDescriptorUuids(value);
    }

    public static void applyNotifySupported(GattPB$DiscoveredCharacteristic msg, boolean value) {
        msg.setNotifySupported(value);
    }

    public static void applyReadSupported(GattPB$DiscoveredCharacteristic msg, boolean value) {
        msg.setReadSupported(value);
    }

    public static void applyUuid(GattPB$DiscoveredCharacteristic msg, String value) {
        msg.setUuid(value);
    }

    public static void applyWriteNoResponseSupported(GattPB$DiscoveredCharacteristic msg, boolean value) {
        msg.setWriteNoResponseSupported(value);
    }

    public static void applyWriteSupported(GattPB$DiscoveredCharacteristic msg, boolean value) {
        msg.setWriteSupported(value);
    }

    private void setDescriptorUuids(int id, String value) {
        value.getClass();
        ensureDescriptorUuidsIsMutable();
        this.descriptorUuids_.set(id, value);
    }

    private void setNotifySupported(boolean value) {
        this.notifySupported_ = value;
    }

    private void setReadSupported(boolean value) {
        this.readSupported_ = value;
    }

    private void setUuid(String value) {
        value.getClass();
        this.uuid_ = value;
    }

    private void setUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uuid_ = value.toStringUtf8();
    }

    private void setWriteNoResponseSupported(boolean value) {
        this.writeNoResponseSupported_ = value;
    }

    private void setWriteSupported(boolean value) {
        this.writeSupported_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke sType, Object o1, Object o2) {
        switch (sType) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$DiscoveredCharacteristic();
            case NEW_BUILDER:
                return new ProductNameList(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                String[] names = new String[]{
                        "uuid_",
                        "descriptorUuids_",
                        "readSupported_",
                        "writeSupported_",
                        "writeNoResponseSupported_",
                        "notifySupported_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u021a\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007", names);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (GattPB$DiscoveredCharacteristic.class) {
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
