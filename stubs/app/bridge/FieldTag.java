// Stand-in for the Firebase encoders' AtProtobuf value: a field's protobuf tag and int encoding.
package app.bridge;

public class FieldTag {
  public final int tag;
  public final IntEncoding intEncoding;

  public FieldTag(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }
}
