// Stand-in for the Firebase encoders' FieldDescriptor.Builder: collects field properties.
package core;

import app.bridge.FieldTag;
import encoding.Descriptor;
import java.util.ArrayList;
import java.util.List;

public class DescriptorBuilder {
  private final List<FieldTag> tags = new ArrayList<>();

  public void add(FieldTag tag) {
    tags.add(tag);
  }

  public Descriptor build() {
    return new Descriptor(new ArrayList<>(tags));
  }
}
