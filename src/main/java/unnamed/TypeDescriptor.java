/*
 * Holds one shared instance per JVM primitive, each pairing its one-letter JVM descriptor with the
 * internal name of its boxing class. Being shared constants, the primitives can be compared by
 * identity.
 */
package unnamed;

/**
 * A JVM type as a descriptor spells it (kotlin-reflect JvmType): a primitive, a class or an
 * array. The eight primitives are shared constants.
 */
public abstract class TypeDescriptor {
    /**
     * The letters follow the JVM descriptor grammar, where LONG is J and BOOLEAN is Z rather than
     * their initials.
     */
    public static final PrimitiveTypeDescriptor BOOLEAN = new PrimitiveTypeDescriptor("Z", "java/lang/Boolean");
    public static final PrimitiveTypeDescriptor CHAR = new PrimitiveTypeDescriptor("C", "java/lang/Character");
    public static final PrimitiveTypeDescriptor BYTE = new PrimitiveTypeDescriptor("B", "java/lang/Byte");
    public static final PrimitiveTypeDescriptor SHORT = new PrimitiveTypeDescriptor("S", "java/lang/Short");
    public static final PrimitiveTypeDescriptor INT = new PrimitiveTypeDescriptor("I", "java/lang/Integer");
    public static final PrimitiveTypeDescriptor FLOAT = new PrimitiveTypeDescriptor("F", "java/lang/Float");
    public static final PrimitiveTypeDescriptor LONG = new PrimitiveTypeDescriptor("J", "java/lang/Long");
    public static final PrimitiveTypeDescriptor DOUBLE = new PrimitiveTypeDescriptor("D", "java/lang/Double");
}
