package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ConnectionEvent;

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

public final class GattPB$AttributeReadResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final GattPB$AttributeReadResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int status_;
    private ByteString value_ = ByteString.EMPTY;

    static {
        GattPB$AttributeReadResponse defaultInstance = new GattPB$AttributeReadResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$AttributeReadResponse.class, defaultInstance);
    }

    private GattPB$AttributeReadResponse() {
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static void writeStatus(GattPB$AttributeReadResponse response, int status) {
        response.setStatus(status);
    }

    public static void writeValue(GattPB$AttributeReadResponse response, ByteString value) {
        response.setValue(value);
    }

    public static GattPB$AttributeReadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConnectionEvent newBuilder() {
        return (ConnectionEvent) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$AttributeReadResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$AttributeReadResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(int status) {
        this.status_ = status;
    }

    private void setValue(ByteString value) {
        value.getClass();
        this.value_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$AttributeReadResponse();
            case NEW_BUILDER:
                return new ConnectionEvent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\n\u0002\u0004", new Object[]{"value_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$AttributeReadResponse.class) {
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

    public ByteString getValue() {
        return this.value_;
    }

    public static ConnectionEvent newBuilder(GattPB$AttributeReadResponse prototype) {
        return (ConnectionEvent) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$AttributeReadResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$AttributeReadResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$AttributeReadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$AttributeReadResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$AttributeReadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$AttributeReadResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$AttributeReadResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$AttributeReadResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$AttributeReadResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$AttributeReadResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$AttributeReadResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
