// Stand-in for one item that a SyncHolder takes in (BackgroundTask kind 4, a bundled library that the tree
// doesn't name).
package sync;

public final class SyncItem {
    public final Object value;

    public SyncItem(Object value) {
        this.value = value;
    }
}
