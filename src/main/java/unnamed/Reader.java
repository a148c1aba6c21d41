package unnamed;

/**
 * The encoded bytes of an image before decoding (Fresco EncodedImage).
 */
public final class Reader {
    public final byte[] data;

    public Reader(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
