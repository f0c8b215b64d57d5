// Stand-in for the holder of an R8-merged runnable (BackgroundTask kind 4) of a bundled library that the tree
// doesn't name: its items are added under one shared lock.
package sync;

import java.util.ArrayList;
import java.util.List;

public final class SyncHolder {
    public static final Object lock = new Object();
    public final List<SyncItem> items = new ArrayList<>();

    public static void process(SyncHolder holder, SyncItem item) {
        holder.items.add(item);
    }
}
