/*
 * Holds one float that getValue boxes. Equality and hashing both follow Float's bit-level rules.
 */
package unnamed;

/**
 * An annotation argument that is a float (kotlinx-metadata KmAnnotationArgument.FloatValue).
 */
public final class FloatValue extends ValueHolder {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Float.valueOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return this == other || (other instanceof FloatValue && Float.compare(this.value, ((FloatValue) other).value) == 0);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "FloatValue(value=" + getValue() + ')';
    }
}
