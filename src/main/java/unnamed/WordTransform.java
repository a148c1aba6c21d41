/*
 * Copies the Brotli transform table into typed records once, when the class is first loaded,
 * reading each entry through BrotliTables.field by field name. ALL keeps the table's order, since
 * a transform is chosen by its index.
 */
package unnamed;

/**
 * One Brotli dictionary word transform: a prefix, the transform type (0 identity, 1-9 omit last,
 * 10 uppercase first, 11 uppercase all, 12-20 omit first) and a suffix.
 */
public final class WordTransform {
    /** The 121 transforms of the format, in order. */
    public static final WordTransform[] ALL = load();

    public final byte[] prefix;
    public final int type;
    public final byte[] suffix;

    public WordTransform(byte[] prefix, int type, byte[] suffix) {
        this.prefix = prefix;
        this.type = type;
        this.suffix = suffix;
    }

    private static WordTransform[] load() {
        // This runs in the static initializer, so any failure here surfaces as an initialization
        // error on first use of WordTransform.
        Object[] transforms = (Object[]) BrotliTables.field("Transform", "TRANSFORMS");
        WordTransform[] all = new WordTransform[transforms.length];
        // Entries are copied one for one, so index i in ALL is index i of the source table.
        for (int i = 0; i < transforms.length; i++) {
            Object transform = transforms[i];
            all[i] = new WordTransform((byte[]) BrotliTables.field(transform, "prefix"),
                    (Integer) BrotliTables.field(transform, "type"), (byte[]) BrotliTables.field(transform, "suffix"));
        }
        return all;
    }
}
