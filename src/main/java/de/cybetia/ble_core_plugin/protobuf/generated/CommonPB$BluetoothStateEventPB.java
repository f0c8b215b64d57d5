package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.BluetoothStateProto;
import app.bluetooth.proto.GattRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommonPB$BluetoothStateEventPB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final CommonPB$BluetoothStateEventPB DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        CommonPB$BluetoothStateEventPB proto = new CommonPB$BluetoothStateEventPB();
        DEFAULT_INSTANCE = proto;
        GeneratedMessageLite.registerDefaultInstance(CommonPB$BluetoothStateEventPB.class, proto);
    }

    private CommonPB$BluetoothStateEventPB() {
    }

    private void clearValue() {
        this.value_ = 0;
    }

    public static void applyValue(CommonPB$BluetoothStateEventPB proto, BluetoothStateProto value) {
        proto.setValue(value);
    }

    public static CommonPB$BluetoothStateEventPB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GattRequest newBuilder() {
        return (GattRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommonPB$BluetoothStateEventPB parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValue(BluetoothStateProto bluetoothStateProto) {
        this.value_ = bluetoothStateProto.getNumber();
    }

    private void setValueValue(int value) {
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CommonPB$BluetoothStateEventPB();
            case NEW_BUILDER:
                return new GattRequest(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser (double-checked locking).
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommonPB$BluetoothStateEventPB.class) {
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

    public BluetoothStateProto getValue() {
        BluetoothStateProto state = BluetoothStateProto.forNumber(this.value_);
        return state == null ? BluetoothStateProto.UNRECOGNIZED : state;
    }

    public int getValueValue() {
        return this.value_;
    }

    public static GattRequest newBuilder(CommonPB$BluetoothStateEventPB prototype) {
        return (GattRequest) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommonPB$BluetoothStateEventPB parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommonPB$BluetoothStateEventPB parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
