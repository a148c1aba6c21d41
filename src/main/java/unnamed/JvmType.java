/*
 * Models JVM types as three subclasses and converts both ways between them and descriptor strings:
 * fromDescriptor parses recursively, descriptorOf prints recursively, and toString reuses
 * descriptorOf. The shared primitive constants are separate objects, but equality compares the
 * wrapped enum, so a parsed "I" equals INT without being the same instance.
 */
package unnamed;

/**
 * A JVM type as kotlin-reflect's type mapping builds it (JvmType): a primitive, an object type
 * by internal name, or an array; with its descriptor string ("I", "Ljava/lang/String;", "[I").
 */
public abstract class JvmType {
    public static final JvmType BOOLEAN = new JvmPrimitiveTypeRef(JvmPrimitiveType.BOOLEAN);
    public static final JvmType CHAR = new JvmPrimitiveTypeRef(JvmPrimitiveType.CHAR);
    public static final JvmType BYTE = new JvmPrimitiveTypeRef(JvmPrimitiveType.BYTE);
    public static final JvmType SHORT = new JvmPrimitiveTypeRef(JvmPrimitiveType.SHORT);
    public static final JvmType INT = new JvmPrimitiveTypeRef(JvmPrimitiveType.INT);
    public static final JvmType FLOAT = new JvmPrimitiveTypeRef(JvmPrimitiveType.FLOAT);
    public static final JvmType LONG = new JvmPrimitiveTypeRef(JvmPrimitiveType.LONG);
    public static final JvmType DOUBLE = new JvmPrimitiveTypeRef(JvmPrimitiveType.DOUBLE);

    /** The annotation that marks a Java type whose nullability Kotlin has enhanced. */
    public static final PackageViewKey ENHANCED_NULLABILITY_ANNOTATION = new PackageViewKey("kotlin.jvm.internal.EnhancedNullability");

    /** A primitive becomes its wrapper object type when boxing is asked for; others are kept. */
    public static Object boxIfNeeded(Object type, boolean needBox) {
        if (needBox && type instanceof JvmPrimitiveTypeRef) {
            return new JvmObjectType(((JvmPrimitiveTypeRef) type).primitive.wrapperInternalName);
        }
        return type;
    }

    /** The type that a descriptor string stands for. */
    public static JvmType fromDescriptor(String descriptor) {
        // An empty descriptor throws here from charAt before any type check.
        char first = descriptor.charAt(0);
        for (JvmPrimitiveType primitive : JvmPrimitiveType.values()) {
            // Only single-letter descriptors count as primitives, so "II" falls through every case
            // and is rejected below.
            if (descriptor.length() == 1 && primitive.descriptor.charAt(0) == first) {
                return new JvmPrimitiveTypeRef(primitive);
            }
        }
        if (first == 'V') {
            return new JvmPrimitiveTypeRef(null);
        }
        if (first == '[') {
            // Strips one bracket per level, so "[[I" becomes an array of an array of INT.
            return new JvmArrayType(fromDescriptor(descriptor.substring(1)));
        }
        if (first == 'L' && descriptor.endsWith(";")) {
            // Keeps the text between L and the semicolon, so "Ljava/lang/String;" gives
            // java/lang/String.
            return new JvmObjectType(descriptor.substring(1, descriptor.length() - 1));
        }
        throw new IllegalArgumentException("Type is not a valid JVM descriptor: " + descriptor);
    }

    /** The descriptor string of the type. */
    public static String descriptorOf(JvmType type) {
        if (type instanceof JvmArrayType) {
            return "[" + descriptorOf(((JvmArrayType) type).elementType);
        }
        if (type instanceof JvmPrimitiveTypeRef) {
            JvmPrimitiveType primitive = ((JvmPrimitiveTypeRef) type).primitive;
            return primitive == null ? "V" : primitive.descriptor;
        }
        // Any type that is neither an array nor a primitive is taken to be an object type.
        return "L" + ((JvmObjectType) type).internalName + ";";
    }

    @Override
    public String toString() {
        return descriptorOf(this);
    }
}
