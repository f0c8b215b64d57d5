/*
 * Abstract class with no members; extending it adds a type and nothing else.
 */
package app.registry;

public abstract class AbstractRegistrationMarker {}
