// Stand-in for firebase-components Qualified: the key of a component type.
package components;

public final class ComponentKey {
    public final Class<?> type;

    private ComponentKey(Class<?> type) {
        this.type = type;
    }

    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(type);
    }
}
