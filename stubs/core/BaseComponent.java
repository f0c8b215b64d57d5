// Stand-in for the measurement SDK's root component base: a part of a parent component.
package core;

public abstract class BaseComponent {
    public final Object parent;

    public BaseComponent(Object parent) {
        this.parent = parent;
    }
}
