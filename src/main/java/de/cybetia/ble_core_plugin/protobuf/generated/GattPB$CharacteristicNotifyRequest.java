package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ValidationTrace;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GattPB.CharacteristicNotifyRequest}
 */
public final class GattPB$CharacteristicNotifyRequest extends
        GeneratedMessageLite<GattPB$CharacteristicNotifyRequest, ValidationTrace> implements MessageLiteOrBuilder {
    private GattPB$CharacteristicNotifyRequest() {
    }

    public static final int CHARACTERISTIC_FIELD_NUMBER = 1;
    private GattPB$CharacteristicAddress characteristic_;

    public boolean hasCharacteristic() {
        return characteristic_ != null;
    }

    @SuppressWarnings({"ReferenceEquality", "deprecation"})
    public GattPB$CharacteristicAddress getCharacteristic() {
        return characteristic_ == null ? GattPB$CharacteristicAddress.getDefaultInstance() : characteristic_;
    }

    private void setCharacteristic(GattPB$CharacteristicAddress value) {
        value.getClass();
        characteristic_ = value;
    }

    @SuppressWarnings({"ReferenceEquality", "unchecked", "rawtypes"})
    private void mergeCharacteristic(GattPB$CharacteristicAddress value) {
        value.getClass();
        if (characteristic_ != null &&
                characteristic_ != GattPB$CharacteristicAddress.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = GattPB$CharacteristicAddress.newBuilder(characteristic_);
            builder.mergeFrom(value);
            characteristic_ = (GattPB$CharacteristicAddress) builder.buildPartial();
        } else {
            characteristic_ = value;
        }
    }

    private void clearCharacteristic() {
        characteristic_ = null;
    }

    public static final int ENABLE_FIELD_NUMBER = 2;
    private boolean enable_;

    public boolean getEnable() {
        return enable_;
    }

    private void setEnable(boolean value) {
        enable_ = value;
    }

    private void clearEnable() {
        enable_ = false;
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$CharacteristicNotifyRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicNotifyRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicNotifyRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValidationTrace newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ValidationTrace newBuilder(GattPB$CharacteristicNotifyRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @SuppressWarnings("rawtypes")
    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GattPB$CharacteristicNotifyRequest();
            }
            case NEW_BUILDER: {
                return new ValidationTrace(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "characteristic_",
                        "enable_",
                };
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$CharacteristicNotifyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GattPB$CharacteristicNotifyRequest DEFAULT_INSTANCE;

    static {
        GattPB$CharacteristicNotifyRequest defaultInstance = new GattPB$CharacteristicNotifyRequest();
        GeneratedMessageLite.registerDefaultInstance(
                GattPB$CharacteristicNotifyRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GattPB$CharacteristicNotifyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GattPB$CharacteristicNotifyRequest> PARSER;
}
