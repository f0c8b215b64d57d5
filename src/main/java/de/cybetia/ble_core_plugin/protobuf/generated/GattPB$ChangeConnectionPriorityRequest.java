package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.NotificationEvent;

import com.google.protobuf.AbstractMessageLite;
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

public final class GattPB$ChangeConnectionPriorityRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEVICESERIAL_FIELD_NUMBER = 1;
    private static final GattPB$ChangeConnectionPriorityRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private String deviceSerial_ = "";
    private int priority_;

    static {
        GattPB$ChangeConnectionPriorityRequest defaultInstance = new GattPB$ChangeConnectionPriorityRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$ChangeConnectionPriorityRequest.class, defaultInstance);
    }

    private GattPB$ChangeConnectionPriorityRequest() {
    }

    private void clearDeviceSerial() {
        this.deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    private void clearPriority() {
        this.priority_ = 0;
    }

    public static GattPB$ChangeConnectionPriorityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationEvent newBuilder() {
        return (NotificationEvent) DEFAULT_INSTANCE.createBuilder();
    }

    public static GattPB$ChangeConnectionPriorityRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceSerial(String deviceSerial) {
        deviceSerial.getClass();
        this.deviceSerial_ = deviceSerial;
    }

    private void setDeviceSerialBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deviceSerial_ = bytes.toStringUtf8();
    }

    private void setPriority(int priority) {
        this.priority_ = priority;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$ChangeConnectionPriorityRequest();
            case NEW_BUILDER:
                return new NotificationEvent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0004", new Object[]{"deviceSerial_", "priority_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$ChangeConnectionPriorityRequest.class) {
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

    public String getDeviceSerial() {
        return this.deviceSerial_;
    }

    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    public int getPriority() {
        return this.priority_;
    }

    public static NotificationEvent newBuilder(GattPB$ChangeConnectionPriorityRequest prototype) {
        return (NotificationEvent) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GattPB$ChangeConnectionPriorityRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GattPB$ChangeConnectionPriorityRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
