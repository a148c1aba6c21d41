/*
 * Pairs a primitive's one-letter JVM descriptor with its box class's internal name. toString
 * prints only the descriptor, so int shows as "I", not "java/lang/Integer".
 */
package unnamed;

/**
 * A primitive JVM type (kotlin-reflect JvmType.Primitive): its one-letter descriptor, such as "I",
 * and the internal name of its box class, such as "java/lang/Integer".
 */
public final class PrimitiveTypeDescriptor extends TypeDescriptor {
    public final String descriptor;
    public final String wrapperInternalName;

    public PrimitiveTypeDescriptor(String descriptor, String wrapperInternalName) {
        this.descriptor = descriptor;
        this.wrapperInternalName = wrapperInternalName;
    }

    @Override
    public String toString() {
        return this.descriptor;
    }
}
