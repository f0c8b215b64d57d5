// Stand-in for the spec that Builders builds from.
package records;

public class Spec {
}
