/*
 * Unsigned short annotation argument that keeps the raw short, with getValue widening it to an int
 * holding the unsigned value.
 */
package unnamed;

/**
 * An annotation argument that is an unsigned short, held as the signed short with the same bits (kotlinx-metadata KmAnnotationArgument.UShortValue).
 */
public final class UShortValue extends ValueHolder {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Masking with 0xFFFF removes sign extension: the short -1 gives 65535, and -32768 gives
        // 32768.
        return Integer.valueOf(this.value & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing use the raw short, so equal bit patterns always compare equal.
        return this == other || (other instanceof UShortValue && this.value == ((UShortValue) other).value);
    }

    @Override
    public int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "UShortValue(value=" + getValue() + ')';
    }
}
