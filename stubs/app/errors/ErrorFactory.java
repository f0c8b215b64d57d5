// Stand-in for the R8 throw helper of ML Kit's first shaded encoder copy: the error an encoder with no body throws for a value.
package app.errors;

public final class ErrorFactory {
  public static RuntimeException create(Object value) {
    return new UnsupportedOperationException("Cannot encode " + value);
  }
}
