/*
 * Marker interface adding no methods to MessageLiteOrBuilder; ProductNameSet implements it.
 */
package app.bluetooth.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductNameSetOrBuilder extends MessageLiteOrBuilder {
}
