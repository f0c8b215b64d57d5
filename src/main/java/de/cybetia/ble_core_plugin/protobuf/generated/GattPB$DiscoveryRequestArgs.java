package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.HostPlatform;
import app.bluetooth.proto.ScanRequestOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GattPB$DiscoveryRequestArgs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANDROID_NEGOTIATE_MTU_SIZE_FIELD_NUMBER = 2;
    private static final GattPB$DiscoveryRequestArgs DEFAULT_INSTANCE;
    public static final int DEVICE_SERIAL_FIELD_NUMBER = 1;
    public static final int ITEMSTODISCOVER_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    private boolean androidNegotiateMtuSize_;
    private String deviceSerial_;
    private ProtobufList<GattPB$ServiceWithCharacteristicsArg> itemsToDiscover_;

    static {
        GattPB$DiscoveryRequestArgs discoveryRequestArgs = new GattPB$DiscoveryRequestArgs();
        DEFAULT_INSTANCE = discoveryRequestArgs;
        GeneratedMessageLite.registerDefaultInstance(GattPB$DiscoveryRequestArgs.class, discoveryRequestArgs);
    }

    private GattPB$DiscoveryRequestArgs() {
        this.deviceSerial_ = "";
        this.itemsToDiscover_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllItemsToDiscover(Iterable<? extends GattPB$ServiceWithCharacteristicsArg> iterable) {
        ensureItemsToDiscoverIsMutable();
        AbstractMessageLite.addAll(iterable, this.itemsToDiscover_);
    }

    private void addItemsToDiscover(GattPB$ServiceWithCharacteristicsArg arg) {
        arg.getClass();
        ensureItemsToDiscoverIsMutable();
        this.itemsToDiscover_.add(arg);
    }

    private void clearAndroidNegotiateMtuSize() {
        this.androidNegotiateMtuSize_ = false;
    }

    private void clearDeviceSerial() {
        this.deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    private void clearItemsToDiscover() {
        this.itemsToDiscover_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureItemsToDiscoverIsMutable() {
        ProtobufList<GattPB$ServiceWithCharacteristicsArg> protobufList = this.itemsToDiscover_;
        if (!protobufList.isModifiable()) {
            this.itemsToDiscover_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static GattPB$DiscoveryRequestArgs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HostPlatform newBuilder() {
        return (HostPlatform) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$DiscoveryRequestArgs parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItemsToDiscover(int i) {
        ensureItemsToDiscoverIsMutable();
        this.itemsToDiscover_.remove(i);
    }

    private void setAndroidNegotiateMtuSize(boolean value) {
        this.androidNegotiateMtuSize_ = value;
    }

    private void setDeviceSerial(String value) {
        value.getClass();
        this.deviceSerial_ = value;
    }

    private void setDeviceSerialBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceSerial_ = byteString.toStringUtf8();
    }

    private void setItemsToDiscover(int i, GattPB$ServiceWithCharacteristicsArg arg) {
        arg.getClass();
        ensureItemsToDiscoverIsMutable();
        this.itemsToDiscover_.set(i, arg);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002\u0007\u0003\u001b", new Object[]{"deviceSerial_", "androidNegotiateMtuSize_", "itemsToDiscover_", GattPB$ServiceWithCharacteristicsArg.class});
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$DiscoveryRequestArgs();
            case NEW_BUILDER:
                return new HostPlatform(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$DiscoveryRequestArgs.class) {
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

    public boolean getAndroidNegotiateMtuSize() {
        return this.androidNegotiateMtuSize_;
    }

    public String getDeviceSerial() {
        return this.deviceSerial_;
    }

    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    public GattPB$ServiceWithCharacteristicsArg getItemsToDiscover(int i) {
        return (GattPB$ServiceWithCharacteristicsArg) this.itemsToDiscover_.get(i);
    }

    public int getItemsToDiscoverCount() {
        return this.itemsToDiscover_.size();
    }

    public List<GattPB$ServiceWithCharacteristicsArg> getItemsToDiscoverList() {
        return this.itemsToDiscover_;
    }

    public ScanRequestOrBuilder getItemsToDiscoverOrBuilder(int i) {
        return (ScanRequestOrBuilder) this.itemsToDiscover_.get(i);
    }

    public List<? extends ScanRequestOrBuilder> getItemsToDiscoverOrBuilderList() {
        return this.itemsToDiscover_;
    }

    public static HostPlatform newBuilder(GattPB$DiscoveryRequestArgs prototype) {
        return (HostPlatform) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$DiscoveryRequestArgs parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItemsToDiscover(int i, GattPB$ServiceWithCharacteristicsArg arg) {
        arg.getClass();
        ensureItemsToDiscoverIsMutable();
        this.itemsToDiscover_.add(i, arg);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GattPB$DiscoveryRequestArgs parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GattPB$DiscoveryRequestArgs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
