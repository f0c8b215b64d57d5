/*
 * Singleton handler. Class loading passes one map, from FieldAnnotation to FieldTag 1 with
 * IntEncoding.DEFAULT, to freezeMap, and handle always throws ErrorFactory.create(arg0).
 */
package app.bridge;

public final class OneTypeRegistrar implements encoding.MessageHandler {
  public static final OneTypeRegistrar INSTANCE = new OneTypeRegistrar();

  static {
    RegistrationUtils.freezeMap(common.ErrorFactory.mapOf(FieldAnnotation.class, new FieldTag(1, IntEncoding.DEFAULT)));
  }

  @Override
  public void handle(Object arg0, Object arg1) {
    throw common.ErrorFactory.create(arg0);
  }
}
