/*
 * Mutable key-value entry tied to a SortedMapImpl. It is ordered by key alone but compared for
 * equality and hashed like any Map.Entry. Writes go through setValue, which defers to the owning
 * map's mutability check.
 */
package app.core;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedMapImpl map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(final SortedMapImpl map, final Comparable key, final Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        // A non-SortedMapEntry argument throws ClassCastException, and a null key on this entry
        // throws NullPointerException.
        SortedMapEntry sortedMapEntry = (SortedMapEntry)o;
        return this.key.compareTo(sortedMapEntry.key);
    }

    @Override
    public final boolean equals(Object o) {
        // Accepts any Map.Entry, not only SortedMapEntry, so it equals a HashMap entry with the
        // same key and value; both fields are compared null-safely.
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        final Object key = this.key;
        final Object key2 = entry.getKey();
        if (key == null ? key2 == null : key.equals(key2)) {
            final Object value = this.value;
            final Object value2 = entry.getValue();
            if (value == null ? value2 == null : value.equals(value2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, using 0 for null, as Map.Entry specifies. For example, key hash
        // 5 and value hash 3 give 6.
        final Comparable key = this.key;
        int hashCode = 0;
        int hashCode2;
        if (key == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = key.hashCode();
        }
        final Object value = this.value;
        if (value != null) {
            hashCode = value.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final Object setValue(final Object value) {
        // map.checkMutable() runs before the write, so if it throws, value keeps its old content;
        // on success, the previous value is returned.
        this.map.checkMutable();
        final Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
