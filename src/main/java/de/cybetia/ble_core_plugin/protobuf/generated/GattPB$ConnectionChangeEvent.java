package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ConnectionStateProto;
import app.bluetooth.proto.DeviceState;

import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code GattPB.ConnectionChangeEvent}
 */
public final class GattPB$ConnectionChangeEvent extends
        GeneratedMessageLite<GattPB$ConnectionChangeEvent, DeviceState> implements MessageLiteOrBuilder {
    private GattPB$ConnectionChangeEvent() {
    }

    public static final int DEVICE_SERIAL_FIELD_NUMBER = 1;
    private String deviceSerial_ = "";

    public String getDeviceSerial() {
        return deviceSerial_;
    }

    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(deviceSerial_);
    }

    private void setDeviceSerial(
            String value) {
        value.getClass();
        deviceSerial_ = value;
    }

    private void clearDeviceSerial() {
        deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    private void setDeviceSerialBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceSerial_ = value.toStringUtf8();
    }

    public static final int STATE_FIELD_NUMBER = 2;
    private int state_;

    public int getStateValue() {
        return state_;
    }

    private void setStateValue(int value) {
        state_ = value;
    }

    public ConnectionStateProto getState() {
        ConnectionStateProto result;
        switch (state_) {
            case 0:
                result = ConnectionStateProto.CONNECTING;
                break;
            case 1:
                result = ConnectionStateProto.CONNECTED;
                break;
            case 2:
                result = ConnectionStateProto.DISCONNECTING;
                break;
            case 3:
                result = ConnectionStateProto.DISCONNECTED;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? ConnectionStateProto.UNRECOGNIZED : result;
    }

    private void setState(ConnectionStateProto value) {
        state_ = value.getNumber();
    }

    private void clearState() {
        state_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    public int getStatus() {
        return status_;
    }

    private void setStatus(int value) {
        status_ = value;
    }

    private void clearStatus() {
        status_ = 0;
    }

    public static void applyDeviceSerial(GattPB$ConnectionChangeEvent event, String deviceSerial) {
        event.setDeviceSerial(deviceSerial);
    }

    public static void applyState(GattPB$ConnectionChangeEvent event, ConnectionStateProto state) {
        event.setState(state);
    }

    public static void applyStatus(GattPB$ConnectionChangeEvent event, int status) {
        event.setStatus(status);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$ConnectionChangeEvent parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$ConnectionChangeEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GattPB$ConnectionChangeEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceState newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceState newBuilder(GattPB$ConnectionChangeEvent prototype) {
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
                return new GattPB$ConnectionChangeEvent();
            }
            case NEW_BUILDER: {
                return new DeviceState(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "deviceSerial_",
                        "state_",
                        "status_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$ConnectionChangeEvent.class) {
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


    private static final GattPB$ConnectionChangeEvent DEFAULT_INSTANCE;

    static {
        GattPB$ConnectionChangeEvent defaultInstance = new GattPB$ConnectionChangeEvent();
        GeneratedMessageLite.registerDefaultInstance(
                GattPB$ConnectionChangeEvent.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GattPB$ConnectionChangeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GattPB$ConnectionChangeEvent> PARSER;
}
