/*
 * Unsigned byte annotation argument that keeps the raw byte, with getValue widening it to an int
 * holding the unsigned value.
 */
package unnamed;

/**
 * An annotation argument that is an unsigned byte, held as the signed byte with the same bits (kotlinx-metadata KmAnnotationArgument.UByteValue).
 */
public final class UByteValue extends ValueHolder {
    public final byte value;

    public UByteValue(byte value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Masking with 0xFF removes sign extension: the byte -1 (all bits set) gives 255, while
        // 127 stays 127.
        return Integer.valueOf(this.value & 0xFF);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing use the raw byte, so equal bit patterns always compare equal.
        return this == other || (other instanceof UByteValue && this.value == ((UByteValue) other).value);
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "UByteValue(value=" + getValue() + ')';
    }
}
