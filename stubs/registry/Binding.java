// Stand-in for the Firebase encoders' AtProtobuf annotation value as a descriptor property.
package registry;

public class Binding {
}
