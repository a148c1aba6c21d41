/*
 * Holds the unrecognised bytes of a message as one array and joins two such sets by appending
 * them. EMPTY is the shared zero-length set, and the array is kept as given rather than copied.
 */
package unnamed;

/**
 * The raw wire bytes of the fields a parsed protobuf-lite message did not know, kept so that they
 * are written back unchanged.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new byte[0]);
    public final byte[] bytes;

    public UnknownFieldSet(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.length;
    }

    /**
     * Returns these bytes followed by the other's, the wire form of both field sets together.
     */
    public final UnknownFieldSet concat(UnknownFieldSet other) {
        // When either side is empty, the other set itself is returned and no array is allocated.
        if (other.bytes.length == 0) {
            return this;
        }
        if (this.bytes.length == 0) {
            return other;
        }
        // For example, 3 bytes plus 2 bytes gives a 5-byte array with the other's bytes starting
        // at offset 3.
        byte[] joined = new byte[this.bytes.length + other.bytes.length];
        System.arraycopy(this.bytes, 0, joined, 0, this.bytes.length);
        System.arraycopy(other.bytes, 0, joined, this.bytes.length, other.bytes.length);
        return new UnknownFieldSet(joined);
    }
}
