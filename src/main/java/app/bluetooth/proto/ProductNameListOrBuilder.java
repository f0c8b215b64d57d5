/*
 * Marker interface adding no methods to MessageLiteOrBuilder; ProductNameList implements it.
 */
package app.bluetooth.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductNameListOrBuilder extends MessageLiteOrBuilder {
}
