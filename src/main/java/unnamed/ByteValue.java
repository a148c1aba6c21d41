/*
 * Wraps one byte as a ValueHolder: getValue boxes it as a Byte, equality needs another ByteValue
 * holding the same byte, and the hash is the byte's int value.
 */
package unnamed;

public final class ByteValue extends ValueHolder {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Byte.valueOf(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteValue)) {
            return false;
        }
        return this.value == ((ByteValue) obj).value;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }
}
