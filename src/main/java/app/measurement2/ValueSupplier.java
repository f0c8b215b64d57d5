/*
 * Supplies one value on demand; ConfigFlag calls it both to refresh caches and to resolve a flag.
 */
package app.measurement2;

public abstract interface ValueSupplier {
    public abstract Object get();
}
