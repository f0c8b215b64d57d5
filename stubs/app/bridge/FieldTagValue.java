// Stand-in for the Firebase encoders' AtProtobuf value as ML Kit's fourth shaded copy names it: a field's protobuf tag and int encoding.
package app.bridge;

public class FieldTagValue {
  public final int tag;
  public final NumberEncoding intEncoding;

  public FieldTagValue(int tag, NumberEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }
}
