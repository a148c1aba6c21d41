/*
 * Holds one boolean annotation argument. Equality, hashing and the printed form all follow the
 * primitive value, so two holders of true are equal.
 */
package unnamed;

/**
 * An annotation argument that is a boolean (kotlinx-metadata KmAnnotationArgument.BooleanValue).
 */
public final class BooleanValue extends ValueHolder {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    /**
     * Boxes the primitive for callers that treat every ValueHolder alike.
     */
    @Override
    public Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BooleanValue && this.value == ((BooleanValue) other).value);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "BooleanValue(value=" + getValue() + ')';
    }
}
