// Stand-in for androidx.datastore Preferences (R8 name w0.b_2): the key-value map a preferences
// DataStore holds; asMap() gives its entries, get() the value under one key (null if never written).
package androidx.datastore.preferences.core;

import java.util.Map;

public abstract class Preferences {
    public abstract Map<Key<?>, Object> asMap();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) asMap().get(key);
    }

    /** A key, equal to every key of the same name. */
    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key<?>) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
