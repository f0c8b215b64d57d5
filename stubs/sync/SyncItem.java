// Stand-in for one item that a SyncHolder takes in.
package sync;

public final class SyncItem {
    public final Object value;

    public SyncItem(Object value) {
        this.value = value;
    }
}
