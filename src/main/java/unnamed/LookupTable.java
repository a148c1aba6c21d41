/*
 * Holds a raw HashMap presized from the given capacity; callers read and write its entries
 * directly.
 */
package unnamed;

import java.util.HashMap;

/**
 * A table of values by key, made with room for a given number of entries.
 */
public final class LookupTable {
    public final HashMap entries;

    public LookupTable(int capacity) {
        this.entries = new HashMap(capacity);
    }
}
