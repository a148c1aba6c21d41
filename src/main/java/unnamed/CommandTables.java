/*
 * Loads eight Brotli prefix tables once, at class initialisation, through BrotliTables.field. A
 * value that is not an int[] makes that initialisation fail with ClassCastException.
 */
package unnamed;

/**
 * The Brotli prefix-code tables for block lengths and insert-and-copy commands (Brotli Prefix).
 */
public final class CommandTables {
    /**
     * The Offset and NBits arrays pair up by code: a length is offset[code] plus an extra value
     * read in nBits[code] bits, as the Brotli format defines.
     */
    public static final int[] blockLengthOffset = (int[]) BrotliTables.field("Prefix", "BLOCK_LENGTH_OFFSET");
    public static final int[] blockLengthNBits = (int[]) BrotliTables.field("Prefix", "BLOCK_LENGTH_N_BITS");
    public static final int[] insertLengthOffset = (int[]) BrotliTables.field("Prefix", "INSERT_LENGTH_OFFSET");
    public static final int[] insertLengthNBits = (int[]) BrotliTables.field("Prefix", "INSERT_LENGTH_N_BITS");
    public static final int[] copyLengthOffset = (int[]) BrotliTables.field("Prefix", "COPY_LENGTH_OFFSET");
    public static final int[] copyLengthNBits = (int[]) BrotliTables.field("Prefix", "COPY_LENGTH_N_BITS");
    public static final int[] insertRangeLut = (int[]) BrotliTables.field("Prefix", "INSERT_RANGE_LUT");
    public static final int[] copyRangeLut = (int[]) BrotliTables.field("Prefix", "COPY_RANGE_LUT");

    private CommandTables() {
    }
}
