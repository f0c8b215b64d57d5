// Stand-in for the Firebase encoders' AtProtobuf value as ML Kit's first shaded copy names it (the same value as Binding).
package app.registry;

public class FieldTagValue extends Binding {
  public FieldTagValue(int tag, Scope intEncoding) {
    super(tag, intEncoding);
  }
}
