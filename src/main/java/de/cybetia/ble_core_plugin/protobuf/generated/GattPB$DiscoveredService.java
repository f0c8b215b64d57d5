package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ProductNameListOrBuilder;
import app.bluetooth.proto.ProductNameSet;
import app.bluetooth.proto.ProductNameSetOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GattPB$DiscoveredService extends GeneratedMessageLite implements ProductNameSetOrBuilder {
    public static final int CHARACTERISTICS_FIELD_NUMBER = 3;
    private static final GattPB$DiscoveredService DEFAULT_INSTANCE;
    public static final int INCLUDED_SERVICES_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int UUID_FIELD_NUMBER = 1;
    private ProtobufList<GattPB$DiscoveredCharacteristic> characteristics_;
    private ProtobufList<GattPB$DiscoveredService> includedServices_;
    private String uuid_;

    static {
        GattPB$DiscoveredService discoveredService = new GattPB$DiscoveredService();
        DEFAULT_INSTANCE = discoveredService;
        GeneratedMessageLite.registerDefaultInstance(GattPB$DiscoveredService.class, discoveredService);
    }

    private GattPB$DiscoveredService() {
        this.uuid_ = "";
        this.includedServices_ = GeneratedMessageLite.emptyProtobufList();
        this.characteristics_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllCharacteristics(Iterable<? extends GattPB$DiscoveredCharacteristic> iterable) {
        ensureCharacteristicsIsMutable();
        AbstractMessageLite.addAll(iterable, this.characteristics_);
    }

    private void addAllIncludedServices(Iterable<? extends GattPB$DiscoveredService> iterable) {
        ensureIncludedServicesIsMutable();
        AbstractMessageLite.addAll(iterable, this.includedServices_);
    }

    private void addCharacteristics(GattPB$DiscoveredCharacteristic characteristic) {
        characteristic.getClass();
        ensureCharacteristicsIsMutable();
        this.characteristics_.add(characteristic);
    }

    private void addIncludedServices(GattPB$DiscoveredService service) {
        service.getClass();
        ensureIncludedServicesIsMutable();
        this.includedServices_.add(service);
    }

    private void clearCharacteristics() {
        this.characteristics_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIncludedServices() {
        this.includedServices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    // Static entry point for the builder, which cannot reach the private mutators.
    public static void addAllCharacteristicsTo(GattPB$DiscoveredService service, ArrayList list) {
        service.addAllCharacteristics(list);
    }

    private void ensureCharacteristicsIsMutable() {
        ProtobufList<GattPB$DiscoveredCharacteristic> protobufList = this.characteristics_;
        if (!protobufList.isModifiable()) {
            this.characteristics_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureIncludedServicesIsMutable() {
        ProtobufList<GattPB$DiscoveredService> protobufList = this.includedServices_;
        if (!protobufList.isModifiable()) {
            this.includedServices_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Static entry point for the builder, which cannot reach the private mutators.
    public static void addAllIncludedServicesTo(GattPB$DiscoveredService service, ArrayList list) {
        service.addAllIncludedServices(list);
    }

    // Static entry point for the builder, which cannot reach the private mutators.
    public static void setUuidOf(GattPB$DiscoveredService service, String value) {
        service.setUuid(value);
    }

    public static GattPB$DiscoveredService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProductNameSet newBuilder() {
        return (ProductNameSet) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$DiscoveredService parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$DiscoveredService parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCharacteristics(int i) {
        ensureCharacteristicsIsMutable();
        this.characteristics_.remove(i);
    }

    private void removeIncludedServices(int i) {
        ensureIncludedServicesIsMutable();
        this.includedServices_.remove(i);
    }

    private void setCharacteristics(int i, GattPB$DiscoveredCharacteristic characteristic) {
        characteristic.getClass();
        ensureCharacteristicsIsMutable();
        this.characteristics_.set(i, characteristic);
    }

    private void setIncludedServices(int i, GattPB$DiscoveredService service) {
        service.getClass();
        ensureIncludedServicesIsMutable();
        this.includedServices_.set(i, service);
    }

    private void setUuid(String value) {
        value.getClass();
        this.uuid_ = value;
    }

    private void setUuidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uuid_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001Ȉ\u0002\u001b\u0003\u001b", new Object[]{"uuid_", "includedServices_", GattPB$DiscoveredService.class, "characteristics_", GattPB$DiscoveredCharacteristic.class});
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$DiscoveredService();
            case NEW_BUILDER:
                return new ProductNameSet(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$DiscoveredService.class) {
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

    public GattPB$DiscoveredCharacteristic getCharacteristics(int i) {
        return (GattPB$DiscoveredCharacteristic) this.characteristics_.get(i);
    }

    public int getCharacteristicsCount() {
        return this.characteristics_.size();
    }

    public List<GattPB$DiscoveredCharacteristic> getCharacteristicsList() {
        return this.characteristics_;
    }

    public ProductNameListOrBuilder getCharacteristicsOrBuilder(int i) {
        return (ProductNameListOrBuilder) this.characteristics_.get(i);
    }

    public List<? extends ProductNameListOrBuilder> getCharacteristicsOrBuilderList() {
        return this.characteristics_;
    }

    public GattPB$DiscoveredService getIncludedServices(int i) {
        return (GattPB$DiscoveredService) this.includedServices_.get(i);
    }

    public int getIncludedServicesCount() {
        return this.includedServices_.size();
    }

    public List<GattPB$DiscoveredService> getIncludedServicesList() {
        return this.includedServices_;
    }

    public ProductNameSetOrBuilder getIncludedServicesOrBuilder(int i) {
        return (ProductNameSetOrBuilder) this.includedServices_.get(i);
    }

    public List<? extends ProductNameSetOrBuilder> getIncludedServicesOrBuilderList() {
        return this.includedServices_;
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    public static ProductNameSet newBuilder(GattPB$DiscoveredService prototype) {
        return (ProductNameSet) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$DiscoveredService parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GattPB$DiscoveredService parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GattPB$DiscoveredService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addCharacteristics(int i, GattPB$DiscoveredCharacteristic characteristic) {
        characteristic.getClass();
        ensureCharacteristicsIsMutable();
        this.characteristics_.add(i, characteristic);
    }

    private void addIncludedServices(int i, GattPB$DiscoveredService service) {
        service.getClass();
        ensureIncludedServicesIsMutable();
        this.includedServices_.add(i, service);
    }

    public static GattPB$DiscoveredService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GattPB$DiscoveredService parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DiscoveredService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GattPB$DiscoveredService parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$DiscoveredService parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GattPB$DiscoveredService parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GattPB$DiscoveredService parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveredService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
