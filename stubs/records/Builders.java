// Stand-in for a DataStore builder made from a Spec.
package records;

public final class Builders {
    public final Spec spec;

    private Builders(Spec spec) {
        this.spec = spec;
    }

    public static Builders from(Spec spec) {
        return new Builders(spec);
    }
}
