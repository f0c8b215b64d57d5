/*
 * Exposes a CompactMap by index as its keys when type is 0, as MapEntryView objects when type is
 * 1, and as its values for any other type.
 */
package app.bridge;

import lists.IndexedSource;

public final class ItemListAdapter extends IndexedSource {

    public final int type;

    public ItemListAdapter(CompactMap source, int type) {
        super(source);
        this.type = type;
        this.source = source;
    }

    public final CompactMap source;

    @Override
    public final Object getItem(int i) {
        switch (type) {
            case 0:
                return source.keys()[i];
            case 1:
                return new MapEntryView(source, i);
            default:
                return source.values()[i];
        }
    }

}
