/*
 * Unsigned int annotation argument that keeps the raw bits, with getValue widening them to a Long
 * holding the unsigned value.
 */
package unnamed;

/**
 * An annotation argument that is an unsigned int, held as the signed int with the same bits (kotlinx-metadata KmAnnotationArgument.UIntValue).
 */
public final class UIntValue extends ValueHolder {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Masking with 0xFFFFFFFFL keeps only the low 32 bits after widening: -1 becomes
        // 4294967295, and 0x80000000 becomes 2147483648.
        return Long.valueOf(this.value & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        // Compares raw bits, which match exactly when the unsigned values match.
        return this == other || (other instanceof UIntValue && this.value == ((UIntValue) other).value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "UIntValue(value=" + getValue() + ')';
    }
}
