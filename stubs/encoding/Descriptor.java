// Stand-in for the Firebase encoders' FieldDescriptor: the properties of one field.
package encoding;

import app.bridge.FieldTag;
import java.util.List;

public class Descriptor {
  public final List<FieldTag> tags;

  public Descriptor(List<FieldTag> tags) {
    this.tags = tags;
  }
}
