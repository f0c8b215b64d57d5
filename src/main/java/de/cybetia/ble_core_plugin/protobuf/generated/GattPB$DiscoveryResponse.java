package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.HostPlatformVersion;
import app.bluetooth.proto.ProductNameSetOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GattPB$DiscoveryResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int MTU_WRITE_FIELD_NUMBER = 2;
    public static final int MTU_WRITE_NO_RESPONSE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int SERVICES_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 4;
    private static final GattPB$DiscoveryResponse DEFAULT_INSTANCE = new GattPB$DiscoveryResponse();
    private int mtuWriteNoResponse_;
    private int mtuWrite_;
    private int status_;
    private Internal.ProtobufList services_ = GeneratedMessageLite.emptyProtobufList();

    private GattPB$DiscoveryResponse() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GattPB$DiscoveryResponse.class, DEFAULT_INSTANCE);
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearMtuWrite() {
        this.mtuWrite_ = 0;
    }

    private void clearMtuWriteNoResponse() {
        this.mtuWriteNoResponse_ = 0;
    }

    private void clearServices() {
        this.services_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces the list with a mutable copy while it is still marked immutable.
    private void ensureServicesIsMutable() {
        Internal.ProtobufList services = this.services_;
        if (!services.isModifiable()) {
            this.services_ = GeneratedMessageLite.mutableCopy(services);
        }
    }

    private void setServices(int i, GattPB$DiscoveredService service) {
        service.getClass();
        ensureServicesIsMutable();
        this.services_.set(i, service);
    }

    private void addServices(GattPB$DiscoveredService service) {
        service.getClass();
        ensureServicesIsMutable();
        this.services_.add(service);
    }

    private void addServices(int i, GattPB$DiscoveredService service) {
        service.getClass();
        ensureServicesIsMutable();
        this.services_.add(i, service);
    }

    private void addAllServices(Iterable<? extends GattPB$DiscoveredService> iterable) {
        ensureServicesIsMutable();
        AbstractMessageLite.addAll(iterable, this.services_);
    }

    private void removeServices(int i) {
        ensureServicesIsMutable();
        this.services_.remove(i);
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void setMtuWrite(int i) {
        this.mtuWrite_ = i;
    }

    private void setMtuWriteNoResponse(int i) {
        this.mtuWriteNoResponse_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$DiscoveryResponse();
            case NEW_BUILDER:
                return new HostPlatformVersion(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002\u0004\u0003\u0004\u0004\u0004", new Object[]{"services_", GattPB$DiscoveredService.class, "mtuWrite_", "mtuWriteNoResponse_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$DiscoveryResponse.class) {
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

    public int getStatus() {
        return this.status_;
    }

    public int getMtuWrite() {
        return this.mtuWrite_;
    }

    public int getMtuWriteNoResponse() {
        return this.mtuWriteNoResponse_;
    }

    public ProductNameSetOrBuilder getServicesOrBuilder(int i) {
        return (ProductNameSetOrBuilder) this.services_.get(i);
    }

    public List<? extends ProductNameSetOrBuilder> getServicesOrBuilderList() {
        return this.services_;
    }

    public static HostPlatformVersion newBuilder() {
        return (HostPlatformVersion) DEFAULT_INSTANCE.createBuilder();
    }

    public static HostPlatformVersion newBuilder(GattPB$DiscoveryResponse response) {
        return (HostPlatformVersion) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static GattPB$DiscoveryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DiscoveryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$DiscoveryResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$DiscoveryResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$DiscoveryResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$DiscoveryResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$DiscoveryResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GattPB$DiscoveryResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$DiscoveryResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GattPB$DiscoveryResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GattPB$DiscoveryResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$DiscoveryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setStatusOf(GattPB$DiscoveryResponse response, int i) {
        response.setStatus(i);
    }

    public static void setMtuWriteOf(GattPB$DiscoveryResponse response, int i) {
        response.setMtuWrite(i);
    }

    public static void setMtuWriteNoResponseOf(GattPB$DiscoveryResponse response, int i) {
        response.setMtuWriteNoResponse(i);
    }

    public GattPB$DiscoveredService getServices(int i) {
        return (GattPB$DiscoveredService) this.services_.get(i);
    }

    public int getServicesCount() {
        return this.services_.size();
    }

    public List<GattPB$DiscoveredService> getServicesList() {
        return this.services_;
    }

    public static void addServicesFrom(GattPB$DiscoveryResponse response, ArrayList arrayList) {
        response.addAllServices(arrayList);
    }

    public static GattPB$DiscoveryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
