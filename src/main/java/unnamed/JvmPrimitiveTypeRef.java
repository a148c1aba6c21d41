/*
 * Wraps a primitive so it can stand among JvmType values; equality compares the enum constant, so
 * void matches void.
 */
package unnamed;

/**
 * A primitive JvmType; a null primitive is void.
 */
public final class JvmPrimitiveTypeRef extends JvmType {
    public final JvmPrimitiveType primitive;

    public JvmPrimitiveTypeRef(JvmPrimitiveType primitive) {
        this.primitive = primitive;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof JvmPrimitiveTypeRef && this.primitive == ((JvmPrimitiveTypeRef) other).primitive);
    }

    @Override
    public int hashCode() {
        // Void, held as null, hashes to 0.
        return this.primitive == null ? 0 : this.primitive.hashCode();
    }
}
