package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.GattEvent;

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

public final class CommonPB$HostPlatformVersionPB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANDROID_VERSION_CODE_FIELD_NUMBER = 2;
    private static final CommonPB$HostPlatformVersionPB DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VERSION_STRING_FIELD_NUMBER = 1;
    private int androidVersionCode_;
    private String versionString_ = "";

    static {
        CommonPB$HostPlatformVersionPB proto = new CommonPB$HostPlatformVersionPB();
        DEFAULT_INSTANCE = proto;
        GeneratedMessageLite.registerDefaultInstance(CommonPB$HostPlatformVersionPB.class, proto);
    }

    private CommonPB$HostPlatformVersionPB() {
    }

    private void clearAndroidVersionCode() {
        this.androidVersionCode_ = 0;
    }

    private void clearVersionString() {
        this.versionString_ = getDefaultInstance().getVersionString();
    }

    public static void applyAndroidVersionCode(
            CommonPB$HostPlatformVersionPB message,
            int value
    ) {
        message.setAndroidVersionCode(value);
    }

    public static void applyVersionString(
            CommonPB$HostPlatformVersionPB message,
            String value
    ) {
        message.setVersionString(value);
    }

    public static CommonPB$HostPlatformVersionPB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GattEvent newBuilder() {
        return (GattEvent) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommonPB$HostPlatformVersionPB parseDelimitedFrom(
            InputStream inputStream
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            ByteBuffer byteBuffer
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAndroidVersionCode(int value) {
        this.androidVersionCode_ = value;
    }

    private void setVersionString(String value) {
        value.getClass();
        this.versionString_ = value;
    }

    private void setVersionStringBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.versionString_ = data.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CommonPB$HostPlatformVersionPB();
            case NEW_BUILDER:
                return new GattEvent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0004",
                        new Object[]{"versionString_", "androidVersionCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser (double-checked locking).
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommonPB$HostPlatformVersionPB.class) {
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

    public int getAndroidVersionCode() {
        return this.androidVersionCode_;
    }

    public String getVersionString() {
        return this.versionString_;
    }

    public ByteString getVersionStringBytes() {
        return ByteString.copyFromUtf8(this.versionString_);
    }

    public static GattEvent newBuilder(
            CommonPB$HostPlatformVersionPB prototype
    ) {
        return (GattEvent) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommonPB$HostPlatformVersionPB parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            ByteString data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            byte[] data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            InputStream inputStream
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            CodedInputStream input
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommonPB$HostPlatformVersionPB parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
