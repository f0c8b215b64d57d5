// Stand-in for the Firebase encoders' @Protobuf annotation type as ML Kit's first shaded copy names it: the key of a field's tag property.
package app.registry;

public @interface FieldTag {
}
