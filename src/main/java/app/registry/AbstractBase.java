/*
 * An abstract class with an empty body; subclasses inherit nothing from it.
 */
package app.registry;

public abstract class AbstractBase {
}
