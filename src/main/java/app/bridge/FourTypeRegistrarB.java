/*
 * Singleton message handler. On class load, four one-entry maps from FieldAnnotation to FieldTags
 * 1, 2, 3 and 4 with IntEncoding.DEFAULT are each passed to freezeMap.
 */
package app.bridge;

public final class FourTypeRegistrarB implements encoding.MessageHandler {
  public static final FourTypeRegistrarB INSTANCE = new FourTypeRegistrarB();

  static {
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(1, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(2, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(3, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(4, IntEncoding.DEFAULT)));
  }

  @Override
  public void handle(Object arg0, Object arg1) {
    // Every call ends by throwing the error that ErrorFactory.create makes from arg0, and arg1
    // plays no part.
    throw common.ErrorFactory.create(arg0);
  }
}
