// Stand-in for the Firebase encoders' ProtoEnum: an enum whose constants carry a protobuf number.
package app.bridge;

public interface NumberedEnum {
  int getValue();
}
