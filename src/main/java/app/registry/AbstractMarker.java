/*
 * Declares an abstract type with no members, so it adds no state or behavior.
 */
package app.registry;

public abstract class AbstractMarker {
}
