/*
 * Singleton message handler. Loading the class builds four one-entry maps, each from
 * FieldAnnotation to a FieldTag numbered 1 to 4 with IntEncoding.DEFAULT, and hands each map to
 * freezeMap.
 */
package app.bridge;

public final class FourTypeRegistrar implements encoding.MessageHandler {
  public static final FourTypeRegistrar INSTANCE = new FourTypeRegistrar();

  static {
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(1, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(2, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(3, IntEncoding.DEFAULT)));
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(4, IntEncoding.DEFAULT)));
  }

  @Override
  public void handle(Object arg0, Object arg1) {
    // Never returns normally: every call throws whatever ErrorFactory.create builds from arg0, and
    // arg1 is ignored.
    throw common.ErrorFactory.create(arg0);
  }
}
