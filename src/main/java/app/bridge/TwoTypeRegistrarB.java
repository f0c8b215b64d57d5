/*
 * Singleton handler whose static block, run once at class load, gives freezeMap two maps tagging
 * FieldAnnotation with FieldTags 1 and 2.
 */
package app.bridge;

public final class TwoTypeRegistrarB implements encoding.MessageHandler {
  public static final TwoTypeRegistrarB INSTANCE = new TwoTypeRegistrarB();

  static {
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(1, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(2, IntEncoding.DEFAULT)));
  }

  @Override
  public void handle(Object arg0, Object arg1) {
    // Never returns normally: it throws the error built from arg0.
    throw common.ErrorFactory.create(arg0);
  }
}
