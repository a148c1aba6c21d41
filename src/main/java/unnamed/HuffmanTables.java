/*
 * Fills an int array with Brotli's Huffman lookup tables. Codes are sorted by length, codes up to
 * rootBits long are spread over the root table, and longer codes go into sub-tables appended after
 * it, each reached through a root entry that points to it.
 */
package unnamed;

/**
 * Builds Brotli's two-level Huffman lookup tables (Huffman.buildHuffmanTable). Each entry keeps a
 * bit length in its high 16 bits and a symbol, or a sub-table offset, in its low 16 bits.
 */
public final class HuffmanTables {
    private static final int MAX_LENGTH = 15;

    private HuffmanTables() {
    }

    /** The next key in bit-reversed order for a code of length len. */
    private static int nextKey(int key, int len) {
        // The key runs through codes in bit-reversed order; for len 2 the keys come out as 0, 2,
        // 1, 3.
        int step = 1 << (len - 1);
        while ((key & step) != 0) {
            step >>= 1;
        }
        return (key & (step - 1)) + step;
    }

    /** Stores item at table[offset + end - step], table[offset + end - 2 * step] ... down to offset. */
    private static void replicate(int[] table, int offset, int step, int end, int item) {
        do {
            // With step 4 and end 16, this fills slots 12, 8, 4 and 0, which are all the entries
            // that share the code's low bits.
            end -= step;
            table[offset + end] = item;
        } while (end > 0);
    }

    /** The bit width of the next sub-table, from the count of codes still to place at each length. */
    private static int nextTableBits(int[] count, int len, int rootBits) {
        // left counts the free slots at this length; for rootBits 8 and len 9 it starts at 2, and
        // if count[9] is 2 the sub-table needs 1 bit.
        int left = 1 << (len - rootBits);
        while (len < MAX_LENGTH) {
            left -= count[len];
            if (left <= 0) {
                break;
            }
            len++;
            // Each extra bit doubles the free slots, until the remaining codes fill them or
            // MAX_LENGTH is reached.
            left <<= 1;
        }
        return len - rootBits;
    }

    /**
     * Builds the table for the first size code lengths into table, starting at offset, with a root
     * table of rootBits bits.
     */
    public static void buildTable(int offset, int rootBits, int size, int[] table, int[] lengths) {
        int[] sorted = new int[size];
        int[] count = new int[MAX_LENGTH + 1];
        int[] start = new int[MAX_LENGTH + 1];
        for (int symbol = 0; symbol < size; symbol++) {
            // Zero-length symbols are also counted, in count[0], but that slot is never used.
            count[lengths[symbol]]++;
        }
        for (int len = 1; len < MAX_LENGTH; len++) {
            // start[len] becomes the position in sorted where the first symbol of that length
            // goes; start[1] stays 0.
            start[len + 1] = start[len] + count[len];
        }
        for (int symbol = 0; symbol < size; symbol++) {
            if (lengths[symbol] != 0) {
                // Incrementing leaves each start[len] at the end of its group, so
                // start[MAX_LENGTH] ends up as the number of coded symbols.
                sorted[start[lengths[symbol]]++] = symbol;
            }
        }
        int tableBits = rootBits;
        int tableSize = 1 << tableBits;
        int totalSize = tableSize;
        // A single code takes no bits: every root entry is that symbol.
        if (start[MAX_LENGTH] == 1) {
            for (int key = 0; key < totalSize; key++) {
                table[offset + key] = sorted[0];
            }
            return;
        }
        int key = 0;
        int symbol = 0;
        for (int len = 1, step = 2; len <= rootBits; len++, step <<= 1) {
            for (; count[len] > 0; count[len]--) {
                // A code of length len fills every 2^len-th root entry; the high 16 bits hold len
                // and the low 16 bits hold the symbol.
                replicate(table, offset + key, step, tableSize, len << 16 | sorted[symbol++]);
                key = nextKey(key, len);
            }
        }
        int mask = totalSize - 1;
        int low = -1;
        int current = offset;
        for (int len = rootBits + 1, step = 2; len <= MAX_LENGTH; len++, step <<= 1) {
            for (; count[len] > 0; count[len]--) {
                // Codes that share their low rootBits bits share a root entry; a new low value
                // starts a new sub-table.
                if ((key & mask) != low) {
                    current += tableSize;
                    tableBits = nextTableBits(count, len, rootBits);
                    tableSize = 1 << tableBits;
                    totalSize += tableSize;
                    low = key & mask;
                    // The root entry stores the total bit count and the distance from this entry
                    // to the sub-table.
                    table[offset + low] = (tableBits + rootBits) << 16 | (current - offset - low);
                }
                // Inside a sub-table, the key's bits above rootBits are the index, and the stored
                // length counts only the bits past the root.
                replicate(table, current + (key >> rootBits), step, tableSize, (len - rootBits) << 16 | sorted[symbol++]);
                key = nextKey(key, len);
            }
        }
    }
}
