/*
 * A value object for a double annotation argument, whose equality, hash and text all derive from
 * that double.
 */
package unnamed;

/**
 * An annotation argument that is a double (kotlinx-metadata KmAnnotationArgument.DoubleValue).
 */
public final class DoubleValue extends ValueHolder {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        return this == other || (other instanceof DoubleValue && Double.compare(this.value, ((DoubleValue) other).value) == 0);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "DoubleValue(value=" + getValue() + ')';
    }
}
