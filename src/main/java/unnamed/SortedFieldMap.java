/*
 * Keeps up to sixteen entries in a list ordered by ExtensionField.compareTo and found by binary
 * search; the rest go in a TreeMap. put only sends keys to the overflow map that are greater than
 * every key in the list, so allEntries can append the overflow after the list and still be in
 * order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Map of extension fields sorted by field number (SmallSortedMap): the first sixteen entries sit
 * in a sorted list, the rest in a tree map of higher numbers.
 */
public final class SortedFieldMap {
    private static final int ARRAY_SIZE = 16;
    public final List<Map.Entry> entries = new ArrayList<>();
    private final TreeMap<ExtensionField, Object> overflow = new TreeMap<>();

    public final Iterable<Map.Entry> overflowEntries() {
        return (Iterable) this.overflow.entrySet();
    }

    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    /**
     * Index of key in entries, or -(insertion point) - 1 when absent.
     */
    private int indexOf(ExtensionField key) {
        int low = 0;
        int high = this.entries.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without it turning negative when the addition
            // overflows.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo((ExtensionField) this.entries.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // For example, with keys 2, 5 and 9, searching for 6 ends with low equal to 2 and returns
        // -3; put turns that back into insertion index 2.
        return -(low + 1);
    }

    public final Object get(ExtensionField key) {
        int index = indexOf(key);
        if (index >= 0) {
            return this.entries.get(index).getValue();
        }
        return this.overflow.get(key);
    }

    public final void put(ExtensionField key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            this.entries.get(index).setValue(value);
            return;
        }
        int insertAt = -(index + 1);
        // An insertion point of sixteen or more means the key is greater than all sixteen listed
        // keys, so a seventeenth ascending key goes straight to the overflow map.
        if (insertAt >= ARRAY_SIZE) {
            this.overflow.put(key, value);
            return;
        }
        // With keys 1 to 16 in the list, putting 0 moves 16 to the overflow map and inserts 0 at
        // index 0, so the list stays at sixteen entries.
        if (this.entries.size() == ARRAY_SIZE) {
            // The list is full: its last entry moves to the overflow map.
            Map.Entry last = this.entries.remove(ARRAY_SIZE - 1);
            this.overflow.put((ExtensionField) last.getKey(), last.getValue());
        }
        this.entries.add(insertAt, new AbstractMap.SimpleEntry(key, value));
    }

    /**
     * All entries in field-number order.
     */
    public final List<Map.Entry> allEntries() {
        List<Map.Entry> all = new ArrayList<>(this.entries);
        for (Map.Entry entry : overflowEntries()) {
            all.add(entry);
        }
        return all;
    }
}
