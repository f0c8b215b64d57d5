// Stand-in for the DataStore spec that Builders builds from.
package records;

public class Spec {
}
