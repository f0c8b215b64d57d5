// Stand-in for a holder whose items are added under one shared lock.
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
