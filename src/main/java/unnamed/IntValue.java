/*
 * Boxes one int as an annotation argument, with equality, hashing and text based on the value.
 */
package unnamed;

/**
 * An annotation argument that is an int (kotlinx-metadata KmAnnotationArgument.IntValue).
 */
public final class IntValue extends ValueHolder {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Integer.valueOf may reuse cached boxes for small values.
        return Integer.valueOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // Only the int is compared, so two separately built IntValue(3) objects are equal and hash
        // alike.
        return this == other || (other instanceof IntValue && this.value == ((IntValue) other).value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IntValue(value=" + getValue() + ')';
    }
}
