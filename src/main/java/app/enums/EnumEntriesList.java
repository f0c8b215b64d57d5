/*
 * Presents a fixed array of enum constants as a read-only list. Membership and index lookups use
 * each element's ordinal to go straight to one slot, so they never scan the array. The result is
 * correct only while each constant sits at the position equal to its ordinal.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * contains and indexOf assume entries[k].ordinal() == k; a constant stored anywhere else is
     * reported as absent.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum e = (Enum) obj;
        Intrinsics.checkNotNullParameter(e, "element");
        int ordinal = e.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // Example: a constant with ordinal 2 in a 3-element array matches only if entries[2] is
        // that same instance. An ordinal of 5 is out of range, so null is compared with e and the
        // result is false.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == e;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (i < 0 || i >= length) {
            // The message carries both the bad index and the size, e.g. "index: 3, size: 3".
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + length);
        }
        return entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) obj;
        Intrinsics.checkNotNullParameter(e, "element");
        int ordinal = e.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == e ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) obj;
        Intrinsics.checkNotNullParameter(e, "element");
        // Each constant has one ordinal, so it can appear at only one index and the first and last
        // index are the same.
        return indexOf(e);
    }
}
