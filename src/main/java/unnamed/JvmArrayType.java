/*
 * Describes an array type by nesting, so a two-dimensional int array is an array whose element is
 * an array of INT.
 */
package unnamed;

/**
 * An array JvmType with its element type.
 */
public final class JvmArrayType extends JvmType {
    public final JvmType elementType;

    public JvmArrayType(JvmType elementType) {
        this.elementType = elementType;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof JvmArrayType && this.elementType.equals(((JvmArrayType) other).elementType));
    }

    @Override
    public int hashCode() {
        // The added 1 keeps an array's hash apart from its element's own hash.
        return this.elementType.hashCode() * 31 + 1;
    }
}
