package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ScanResponse;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * GattPB.WriteDescriptorRequest: descriptor (DescriptorAddress) = 1, bytes_to_write (bytes) = 2.
 */
public final class GattPB$WriteDescriptorRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final GattPB$WriteDescriptorRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private GattPB$DescriptorAddress descriptor_;
    private ByteString bytesToWrite_ = ByteString.EMPTY;

    static {
        GattPB$WriteDescriptorRequest defaultInstance = new GattPB$WriteDescriptorRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GattPB$WriteDescriptorRequest.class, defaultInstance);
    }

    private GattPB$WriteDescriptorRequest() {
    }

    public static GattPB$WriteDescriptorRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GattPB$WriteDescriptorRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public GattPB$DescriptorAddress getDescriptor() {
        GattPB$DescriptorAddress descriptor = this.descriptor_;
        return descriptor == null ? GattPB$DescriptorAddress.getDefaultInstance() : descriptor;
    }

    public ByteString getBytesToWrite() {
        return this.bytesToWrite_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GattPB$WriteDescriptorRequest();
            case NEW_BUILDER:
                return new ScanResponse(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n", new Object[]{"descriptor_", "bytesToWrite_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GattPB$WriteDescriptorRequest.class) {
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
}
