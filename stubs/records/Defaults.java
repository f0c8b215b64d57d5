// Stand-in for DataStore's start state of a MutablePreferences-like record: the defaults a MapRecord starts with.
package records;

public final class Defaults {
}
