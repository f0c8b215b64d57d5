package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.TraceLogRequest;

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
 * Protobuf type {@code GattPB.CharacteristicChangeNotificationEvent}
 */
public final class GattPB$CharacteristicChangeNotificationEvent extends
        GeneratedMessageLite<GattPB$CharacteristicChangeNotificationEvent, TraceLogRequest> implements MessageLiteOrBuilder {
    private GattPB$CharacteristicChangeNotificationEvent() {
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

    public static final int VALUE_FIELD_NUMBER = 2;
    private ByteString value_ = ByteString.EMPTY;

    public ByteString getValue() {
        return value_;
    }

    private void setValue(ByteString value) {
        value.getClass();
        value_ = value;
    }

    private void clearValue() {
        value_ = DEFAULT_INSTANCE.getValue();
    }

    public static void applyCharacteristic(GattPB$CharacteristicChangeNotificationEvent event,
            GattPB$CharacteristicAddress address) {
        event.setCharacteristic(address);
    }

    public static void applyValue(GattPB$CharacteristicChangeNotificationEvent event, ByteString value) {
        event.setValue(value);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$CharacteristicChangeNotificationEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TraceLogRequest newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TraceLogRequest newBuilder(GattPB$CharacteristicChangeNotificationEvent prototype) {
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
                return new GattPB$CharacteristicChangeNotificationEvent();
            }
            case NEW_BUILDER: {
                return new TraceLogRequest(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "characteristic_",
                        "value_",
                };
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$CharacteristicChangeNotificationEvent.class) {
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


    private static final GattPB$CharacteristicChangeNotificationEvent DEFAULT_INSTANCE;

    static {
        GattPB$CharacteristicChangeNotificationEvent defaultInstance = new GattPB$CharacteristicChangeNotificationEvent();
        GeneratedMessageLite.registerDefaultInstance(
                GattPB$CharacteristicChangeNotificationEvent.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GattPB$CharacteristicChangeNotificationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GattPB$CharacteristicChangeNotificationEvent> PARSER;
}
