/*
 * Singleton message handler. Class loading passes three one-entry maps, each tagging
 * FieldAnnotation with FieldTag 1, 2 or 3 and IntEncoding.DEFAULT, to freezeMap.
 */
package app.bridge;

public final class ThreeTypeRegistrarC implements encoding.MessageHandler {
  public static final ThreeTypeRegistrarC INSTANCE = new ThreeTypeRegistrarC();

  static {
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(1, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(2, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(3, IntEncoding.DEFAULT)));
  }

  @Override
  public void handle(Object arg0, Object arg1) {
    // Every call throws what ErrorFactory.create returns for arg0, and arg1 is ignored.
    throw common.ErrorFactory.create(arg0);
  }
}
