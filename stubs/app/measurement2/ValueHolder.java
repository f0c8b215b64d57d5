// Stand-in for the measurement SDK's value holder that ValueExtractor unwraps.
package app.measurement2;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
