// Stand-in for the Firebase encoders' Protobuf.IntEncoding as ML Kit's first and second shaded copies name it.
package app.registry;

public enum Scope {
  DEFAULT
}
