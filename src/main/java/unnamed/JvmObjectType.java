/*
 * Compares object types by internal name alone, so two instances made from the same descriptor are
 * equal and hash alike, as map keys need.
 */
package unnamed;

/**
 * An object JvmType by the class's internal name, such as "java/lang/String".
 */
public final class JvmObjectType extends JvmType {
    public final String internalName;

    public JvmObjectType(String internalName) {
        this.internalName = internalName;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof JvmObjectType && this.internalName.equals(((JvmObjectType) other).internalName));
    }

    @Override
    public int hashCode() {
        return this.internalName.hashCode();
    }
}
