package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ScanJobRequest;
import app.bluetooth.proto.ScanRequestOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GattPB$ServiceWithCharacteristicsArg extends GeneratedMessageLite implements ScanRequestOrBuilder {
    public static final int CHARACTERISTIC_UUIDS_FIELD_NUMBER = 3;
    private static final GattPB$ServiceWithCharacteristicsArg DEFAULT_INSTANCE;
    public static final int DISCOVER_CHARACTERISTICS_FIELD_NUMBER = 2;
    public static final int DISCOVER_CHARACTERISTIC_DESCRIPTORS_FIELD_NUMBER = 4;
    public static final int DISCOVER_INCLUDED_SERVICES_FIELD_NUMBER = 5;
    public static final int INCLUDED_SERVICES_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int SERVICE_UUID_FIELD_NUMBER = 1;
    private Internal.ProtobufList characteristicUuids_;
    private boolean discoverCharacteristicDescriptors_;
    private boolean discoverCharacteristics_;
    private boolean discoverIncludedServices_;
    private Internal.ProtobufList includedServices_;
    private String serviceUuid_;

    private GattPB$ServiceWithCharacteristicsArg() {
        this.serviceUuid_ = "";
        this.characteristicUuids_ = GeneratedMessageLite.emptyProtobufList();
        this.includedServices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllCharacteristicUuids(Iterable<String> iterable) {
        ensureCharacteristicUuidsIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, this.characteristicUuids_);
    }

    private void addAllIncludedServices(Iterable<? extends GattPB$ServiceWithCharacteristicsArg> iterable) {
        ensureIncludedServicesIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, this.includedServices_);
    }

    private void addCharacteristicUuids(String value) {
        value.getClass();
        ensureCharacteristicUuidsIsMutable();
        this.characteristicUuids_.add(value);
    }

    private void addCharacteristicUuidsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCharacteristicUuidsIsMutable();
        this.characteristicUuids_.add(value.toStringUtf8());
    }

    private void addIncludedServices(GattPB$ServiceWithCharacteristicsArg value) {
        value.getClass();
        ensureIncludedServicesIsMutable();
        this.includedServices_.add(value);
    }

    private void addIncludedServices(int i, GattPB$ServiceWithCharacteristicsArg value) {
        value.getClass();
        ensureIncludedServicesIsMutable();
        this.includedServices_.add(i, value);
    }

    private void clearCharacteristicUuids() {
        this.characteristicUuids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDiscoverCharacteristicDescriptors() {
        this.discoverCharacteristicDescriptors_ = false;
    }

    private void clearDiscoverCharacteristics() {
        this.discoverCharacteristics_ = false;
    }

    private void clearDiscoverIncludedServices() {
        this.discoverIncludedServices_ = false;
    }

    private void clearIncludedServices() {
        this.includedServices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearServiceUuid() {
        this.serviceUuid_ = getDefaultInstance().getServiceUuid();
    }

    private void ensureCharacteristicUuidsIsMutable() {
        Internal.ProtobufList list = this.characteristicUuids_;
        if (!list.isModifiable()) {
            this.characteristicUuids_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureIncludedServicesIsMutable() {
        Internal.ProtobufList list = this.includedServices_;
        if (!list.isModifiable()) {
            this.includedServices_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static GattPB$ServiceWithCharacteristicsArg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanJobRequest newBuilder() {
        return (ScanJobRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$ServiceWithCharacteristicsArg parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeIncludedServices(int i) {
        ensureIncludedServicesIsMutable();
        this.includedServices_.remove(i);
    }

    private void setCharacteristicUuids(int i, String value) {
        value.getClass();
        ensureCharacteristicUuidsIsMutable();
        this.characteristicUuids_.set(i, value);
    }

    private void setDiscoverCharacteristicDescriptors(boolean value) {
        this.discoverCharacteristicDescriptors_ = value;
    }

    private void setDiscoverCharacteristics(boolean value) {
        this.discoverCharacteristics_ = value;
    }

    private void setDiscoverIncludedServices(boolean value) {
        this.discoverIncludedServices_ = value;
    }

    private void setIncludedServices(int i, GattPB$ServiceWithCharacteristicsArg value) {
        value.getClass();
        ensureIncludedServicesIsMutable();
        this.includedServices_.set(i, value);
    }

    private void setServiceUuid(String value) {
        value.getClass();
        this.serviceUuid_ = value;
    }

    private void setServiceUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.serviceUuid_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$ServiceWithCharacteristicsArg();
            case NEW_BUILDER:
                return new ScanJobRequest(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0208\u0002\u0007\u0003\u021a\u0004\u0007\u0005\u0007\u0006\u001b", new Object[]{"serviceUuid_", "discoverCharacteristics_", "characteristicUuids_", "discoverCharacteristicDescriptors_", "discoverIncludedServices_", "includedServices_", GattPB$ServiceWithCharacteristicsArg.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$ServiceWithCharacteristicsArg.class) {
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

    public String getCharacteristicUuids(int i) {
        return (String) this.characteristicUuids_.get(i);
    }

    public ByteString getCharacteristicUuidsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.characteristicUuids_.get(i));
    }

    public int getCharacteristicUuidsCount() {
        return this.characteristicUuids_.size();
    }

    public List<String> getCharacteristicUuidsList() {
        return this.characteristicUuids_;
    }

    public boolean getDiscoverCharacteristicDescriptors() {
        return this.discoverCharacteristicDescriptors_;
    }

    public boolean getDiscoverCharacteristics() {
        return this.discoverCharacteristics_;
    }

    public boolean getDiscoverIncludedServices() {
        return this.discoverIncludedServices_;
    }

    public GattPB$ServiceWithCharacteristicsArg getIncludedServices(int i) {
        return (GattPB$ServiceWithCharacteristicsArg) this.includedServices_.get(i);
    }

    public int getIncludedServicesCount() {
        return this.includedServices_.size();
    }

    public List<GattPB$ServiceWithCharacteristicsArg> getIncludedServicesList() {
        return this.includedServices_;
    }

    public ScanRequestOrBuilder getIncludedServicesOrBuilder(int i) {
        return (ScanRequestOrBuilder) this.includedServices_.get(i);
    }

    public List<? extends ScanRequestOrBuilder> getIncludedServicesOrBuilderList() {
        return this.includedServices_;
    }

    public String getServiceUuid() {
        return this.serviceUuid_;
    }

    public ByteString getServiceUuidBytes() {
        return ByteString.copyFromUtf8(this.serviceUuid_);
    }

    public static ScanJobRequest newBuilder(GattPB$ServiceWithCharacteristicsArg prototype) {
        return (ScanJobRequest) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$ServiceWithCharacteristicsArg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ServiceWithCharacteristicsArg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GattPB$ServiceWithCharacteristicsArg defaultInstance = new GattPB$ServiceWithCharacteristicsArg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$ServiceWithCharacteristicsArg.class, defaultInstance);
    }
}
