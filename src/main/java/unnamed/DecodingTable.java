/*
 * Stores a group of Huffman trees in one flat int array; decode fills the group by reading the
 * trees one after another from the bit input.
 */
package unnamed;

/**
 * A group of Brotli Huffman trees over one alphabet (HuffmanTreeGroup): codes holds the trees at
 * steps of 1080 ints, and offsets holds where each tree starts.
 */
public final class DecodingTable {
    public int alphabetSize;
    public int[] codes;
    public int[] offsets;

    /** Reads one tree per entry of offsets from bits. */
    public static void decode(DecodingTable group, BitInput bits) {
        // Tree i starts at i * 1080, so the third tree starts at 2160, and codes must hold at
        // least offsets.length * 1080 ints.
        int next = 0;
        int[] offsets = group.offsets;
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = next;
            // Every tree in the group is read for the same alphabetSize.
            Helpers.readHuffmanCodeLengths(group.alphabetSize, group.codes, next, bits);
            next += 1080;
        }
    }
}
