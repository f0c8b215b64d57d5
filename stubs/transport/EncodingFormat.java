// Stand-in for datatransport's Encoding: the name of a payload encoding ("proto", "json").
package transport;

public final class EncodingFormat {
  public final String name;

  public EncodingFormat(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof EncodingFormat && ((EncodingFormat) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
