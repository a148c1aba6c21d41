/*
 * Both arrays are fetched once, at class initialisation, by asking BrotliTables.field for a named
 * field of Dictionary and casting the result to int[].
 */
package unnamed;

/**
 * Where the static dictionary's words of each length start, and how many bits index them
 * (Brotli Dictionary.OFFSETS_BY_LENGTH / SIZE_BITS_BY_LENGTH).
 */
public final class DictionaryTables {
    public static final int[] offsetsByLength = (int[]) BrotliTables.field("Dictionary", "OFFSETS_BY_LENGTH");
    public static final int[] sizeBitsByLength = (int[]) BrotliTables.field("Dictionary", "SIZE_BITS_BY_LENGTH");

    private DictionaryTables() {
    }
}
