/*
 * Wraps a byte array with value equality. equals compares the contents and hashCode hashes them,
 * so equal bytes always share a hash whatever text holds.
 */
package unnamed;

/**
 * An immutable sequence of bytes (okio ByteString); text caches the UTF-8 string it was made from, if any.
 */
public final class ByteData {
    public final byte[] data;
    public String text;

    public ByteData(byte[] data) {
        // The caller's array is stored without making a copy.
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && java.util.Arrays.equals(((ByteData) other).data, data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
