package de.cybetia.ble_core_plugin.protobuf.generated;

import app.bluetooth.proto.ScanResult2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CommonPB$StartScanJobArgs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int JOB_ID_FIELD_NUMBER = 1;
    private static final CommonPB$StartScanJobArgs DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RSSI_UPDATE_ON_VALUE_CHANGE_FIELD_NUMBER = 2;
    public static final int SERIAL_NUMBERS_FILTER_LIST_FIELD_NUMBER = 3;
    private String jobId_ = "";
    private boolean rssiUpdateOnValueChange_;
    private Internal.ProtobufList serialNumbersFilterList_ = GeneratedMessageLite.emptyProtobufList();

    static {
        CommonPB$StartScanJobArgs proto = new CommonPB$StartScanJobArgs();
        DEFAULT_INSTANCE = proto;
        GeneratedMessageLite.registerDefaultInstance(CommonPB$StartScanJobArgs.class, proto);
    }

    private CommonPB$StartScanJobArgs() {
    }

    private void addAllSerialNumbersFilterList(Iterable<String> iterable) {
        ensureSerialNumbersFilterListIsMutable();
        AbstractMessageLite.addAll(iterable, this.serialNumbersFilterList_);
    }

    private void addSerialNumbersFilterList(String value) {
        value.getClass();
        ensureSerialNumbersFilterListIsMutable();
        this.serialNumbersFilterList_.add(value);
    }

    private void addSerialNumbersFilterListBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        ensureSerialNumbersFilterListIsMutable();
        this.serialNumbersFilterList_.add(data.toStringUtf8());
    }

    private void clearJobId() {
        this.jobId_ = getDefaultInstance().getJobId();
    }

    private void clearRssiUpdateOnValueChange() {
        this.rssiUpdateOnValueChange_ = false;
    }

    private void clearSerialNumbersFilterList() {
        this.serialNumbersFilterList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSerialNumbersFilterListIsMutable() {
        Internal.ProtobufList list = this.serialNumbersFilterList_;
        if (!list.isModifiable()) {
            this.serialNumbersFilterList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static CommonPB$StartScanJobArgs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanResult2 newBuilder() {
        return (ScanResult2) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommonPB$StartScanJobArgs parseDelimitedFrom(
            InputStream inputStream
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            ByteBuffer byteBuffer
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setJobId(String value) {
        value.getClass();
        this.jobId_ = value;
    }

    private void setJobIdBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.jobId_ = data.toStringUtf8();
    }

    private void setRssiUpdateOnValueChange(boolean value) {
        this.rssiUpdateOnValueChange_ = value;
    }

    private void setSerialNumbersFilterList(int index, String value) {
        value.getClass();
        ensureSerialNumbersFilterListIsMutable();
        this.serialNumbersFilterList_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CommonPB$StartScanJobArgs();
            case NEW_BUILDER:
                return new ScanResult2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002\u0007\u0003\u021a",
                        new Object[]{"jobId_", "rssiUpdateOnValueChange_", "serialNumbersFilterList_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser (double-checked locking).
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommonPB$StartScanJobArgs.class) {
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

    public String getJobId() {
        return this.jobId_;
    }

    public ByteString getJobIdBytes() {
        return ByteString.copyFromUtf8(this.jobId_);
    }

    public boolean getRssiUpdateOnValueChange() {
        return this.rssiUpdateOnValueChange_;
    }

    public String getSerialNumbersFilterList(int index) {
        return (String) this.serialNumbersFilterList_.get(index);
    }

    public ByteString getSerialNumbersFilterListBytes(int index) {
        return ByteString.copyFromUtf8((String) this.serialNumbersFilterList_.get(index));
    }

    public int getSerialNumbersFilterListCount() {
        return this.serialNumbersFilterList_.size();
    }

    public List<String> getSerialNumbersFilterListList() {
        return this.serialNumbersFilterList_;
    }

    public static ScanResult2 newBuilder(CommonPB$StartScanJobArgs prototype) {
        return (ScanResult2) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommonPB$StartScanJobArgs parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            ByteString data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            byte[] data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            InputStream inputStream
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CommonPB$StartScanJobArgs parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommonPB$StartScanJobArgs parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
