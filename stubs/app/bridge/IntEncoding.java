// Stand-in for the Firebase encoders' Protobuf.IntEncoding (how a protobuf int field is encoded).
package app.bridge;

public enum IntEncoding {
  DEFAULT
}
