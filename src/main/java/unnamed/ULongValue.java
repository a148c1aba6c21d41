/*
 * Unsigned long annotation argument. No Java primitive can hold values above Long.MAX_VALUE, so
 * getValue returns a BigInteger.
 */
package unnamed;

/**
 * An annotation argument that is an unsigned long, held as the signed long with the same bits (kotlinx-metadata KmAnnotationArgument.ULongValue).
 */
public final class ULongValue extends ValueHolder {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Long.toUnsignedString reads the bits as unsigned, so -1 gives 18446744073709551615,
        // which is then parsed into the BigInteger.
        return new java.math.BigInteger(Long.toUnsignedString(this.value));
    }

    @Override
    public boolean equals(Object other) {
        // Compares raw bits, which match exactly when the unsigned values match.
        return this == other || (other instanceof ULongValue && this.value == ((ULongValue) other).value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ULongValue(value=" + getValue() + ')';
    }
}
