/*
 * Reads both arrays once, when the class loads, through BrotliTables.field by class and field
 * name, then casts them; a failed cast would fail class initialization.
 */
package unnamed;

/**
 * The Brotli literal context tables (Brotli Context): contextLookup is indexed by a lookup offset
 * plus a previous byte, and contextLookupOffsets holds two offsets per context mode.
 */
public final class LookupTables {
    public static final int[] contextLookup = (int[]) BrotliTables.field("Context", "LOOKUP");
    public static final int[] contextLookupOffsets = (int[]) BrotliTables.field("Context", "LOOKUP_OFFSETS");

    private LookupTables() {
    }
}
