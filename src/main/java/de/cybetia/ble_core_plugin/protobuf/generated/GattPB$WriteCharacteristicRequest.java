package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ScanRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GattPB$WriteCharacteristicRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BYTES_TO_WRITE_FIELD_NUMBER = 2;
    public static final int CHARACTERISTIC_FIELD_NUMBER = 1;
    private static final GattPB$WriteCharacteristicRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int WITH_RESPONSE_FIELD_NUMBER = 3;
    private ByteString bytesToWrite_ = ByteString.EMPTY;
    private GattPB$CharacteristicAddress characteristic_;
    private boolean withResponse_;

    private GattPB$WriteCharacteristicRequest() {
    }

    private void clearBytesToWrite() {
        this.bytesToWrite_ = getDefaultInstance().getBytesToWrite();
    }

    private void clearCharacteristic() {
        this.characteristic_ = null;
    }

    private void clearWithResponse() {
        this.withResponse_ = false;
    }

    public static GattPB$WriteCharacteristicRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCharacteristic(GattPB$CharacteristicAddress value) {
        value.getClass();
        GattPB$CharacteristicAddress current = this.characteristic_;
        if (current != null && current != GattPB$CharacteristicAddress.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = GattPB$CharacteristicAddress.newBuilder(this.characteristic_);
            newBuilder.mergeFrom(value);
            this.characteristic_ = (GattPB$CharacteristicAddress) newBuilder.buildPartial();
        } else {
            this.characteristic_ = value;
        }
    }

    public static ScanRequest newBuilder() {
        return (ScanRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$WriteCharacteristicRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBytesToWrite(ByteString value) {
        value.getClass();
        this.bytesToWrite_ = value;
    }

    private void setCharacteristic(GattPB$CharacteristicAddress value) {
        value.getClass();
        this.characteristic_ = value;
    }

    private void setWithResponse(boolean value) {
        this.withResponse_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$WriteCharacteristicRequest();
            case NEW_BUILDER:
                return new ScanRequest(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\n\u0003\u0007", new Object[]{"characteristic_", "bytesToWrite_", "withResponse_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$WriteCharacteristicRequest.class) {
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

    public ByteString getBytesToWrite() {
        return this.bytesToWrite_;
    }

    public GattPB$CharacteristicAddress getCharacteristic() {
        GattPB$CharacteristicAddress characteristic = this.characteristic_;
        return characteristic == null ? GattPB$CharacteristicAddress.getDefaultInstance() : characteristic;
    }

    public boolean getWithResponse() {
        return this.withResponse_;
    }

    public boolean hasCharacteristic() {
        return this.characteristic_ != null;
    }

    public static ScanRequest newBuilder(GattPB$WriteCharacteristicRequest prototype) {
        return (ScanRequest) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$WriteCharacteristicRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$WriteCharacteristicRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$WriteCharacteristicRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GattPB$WriteCharacteristicRequest defaultInstance = new GattPB$WriteCharacteristicRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$WriteCharacteristicRequest.class, defaultInstance);
    }
}
