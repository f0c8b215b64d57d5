package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ScanJob;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GattPB$ReadRssiResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final GattPB$ReadRssiResponse DEFAULT_INSTANCE = new GattPB$ReadRssiResponse();
    private int status_;
    private int value_;

    private GattPB$ReadRssiResponse() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GattPB$ReadRssiResponse.class, DEFAULT_INSTANCE);
    }

    private void setValue(int i) {
        this.value_ = i;
    }

    private void clearValue() {
        this.value_ = 0;
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$ReadRssiResponse();
            case NEW_BUILDER:
                return new ScanJob(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"value_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$ReadRssiResponse.class) {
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

    public int getValue() {
        return this.value_;
    }

    public int getStatus() {
        return this.status_;
    }

    public static ScanJob newBuilder() {
        return (ScanJob) DEFAULT_INSTANCE.createBuilder();
    }

    public static ScanJob newBuilder(GattPB$ReadRssiResponse response) {
        return (ScanJob) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static GattPB$ReadRssiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$ReadRssiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$ReadRssiResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$ReadRssiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$ReadRssiResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$ReadRssiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$ReadRssiResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GattPB$ReadRssiResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$ReadRssiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GattPB$ReadRssiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GattPB$ReadRssiResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$ReadRssiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ReadRssiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setStatusOf(GattPB$ReadRssiResponse response, int i) {
        response.setStatus(i);
    }

    public static void setValueOf(GattPB$ReadRssiResponse response, int i) {
        response.setValue(i);
    }

    public static GattPB$ReadRssiResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
