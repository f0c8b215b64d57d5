// Stand-in for the Firebase encoders' Protobuf.IntEncoding as ML Kit's fourth shaded copy names it.
package app.bridge;

public enum NumberEncoding {
  DEFAULT
}
