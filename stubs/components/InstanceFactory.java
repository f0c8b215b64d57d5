// Stand-in for firebase-components ComponentFactory: creates a component from the container.
package components;

public interface InstanceFactory {
    Object create(Container container);
}
