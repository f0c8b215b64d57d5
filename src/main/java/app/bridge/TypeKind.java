/*
 * Four kinds, each mapped to a fixed integer code from 0 to 3 that getValue returns.
 */
package app.bridge;

public enum TypeKind implements NumberedEnum {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);
  private final int value;

  TypeKind(final int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
