package app.bluetooth.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface adding nothing to MessageLiteOrBuilder; ScanJobRequest implements it.
 */
public interface ScanRequestOrBuilder extends MessageLiteOrBuilder {
}
