// Stand-in for the Firebase encoders' AtProtobuf value as ML Kit's second shaded copy names it: a field's protobuf tag and int encoding.
package app.registry;

public class Binding {
  public final int tag;
  public final Scope intEncoding;

  public Binding(int tag, Scope intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }
}
