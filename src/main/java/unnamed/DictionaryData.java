/*
 * The bytes are obtained once, from BrotliTables.dictionary, when the class initialises.
 */
package unnamed;

/**
 * The Brotli static dictionary (122,784 bytes), as org.brotli:dec ships it.
 */
public final class DictionaryData {
    public static final byte[] data = BrotliTables.dictionary();

    private DictionaryData() {
    }
}
