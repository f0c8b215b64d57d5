// Stand-in for the Firebase encoders' @Protobuf annotation type as ML Kit's third shaded copy names it: the key of a field's tag property.
package app.bridge;

public @interface FieldAnnotation {
}
