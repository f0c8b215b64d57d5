// Stand-in for the defaults a MapRecord starts with.
package records;

public final class Defaults {
}
