// Stand-in for the measurement SDK's config source: the component it belongs to.
package app.measurement2;

public final class ConfigSource {
    public final Object parent;

    public ConfigSource(Object parent) {
        this.parent = parent;
    }
}
