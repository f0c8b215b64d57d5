// Stand-in for the Firebase encoders' @Protobuf annotation type as ML Kit's second shaded copy names it: the key of a
// field's tag property (only ever used as MessageHandler.class).
package app.registry;

public @interface MessageHandler {
}
