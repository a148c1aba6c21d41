/*
 * Reads a single boolean packed into an int of flags, at the bit position given by offset.
 */
package unnamed;

/**
 * One boolean flag packed into the flags int of a metadata node (Flags.BooleanFlagField): the bit
 * at offset.
 */
public final class ProtoFlags {
    /** Whether an annotation argument value is of an unsigned type (bit 0 of its flags). */
    public static final ProtoFlags IS_UNSIGNED = new ProtoFlags(0);

    public final int offset;

    public ProtoFlags(int offset) {
        this.offset = offset;
    }

    public boolean get(int flags) {
        // With offset 0, flags 5 (binary 101) gives true and flags 2 gives false.
        return (flags & (1 << this.offset)) != 0;
    }
}
