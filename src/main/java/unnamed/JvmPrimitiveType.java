/*
 * Lists the eight primitives with their JVM spellings and indexes them by Kotlin primitive kind,
 * so code holding a PrimitiveKind can reach the descriptor letter or wrapper class in one map
 * lookup.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The JVM side of each Kotlin primitive type (kotlin-reflect JvmPrimitiveType): the Java keyword,
 * the descriptor letter and the wrapper class's internal name.
 */
public enum JvmPrimitiveType {
    BOOLEAN(PrimitiveKind.BOOLEAN, "boolean", "Z", "java/lang/Boolean"),
    CHAR(PrimitiveKind.CHAR, "char", "C", "java/lang/Character"),
    BYTE(PrimitiveKind.BYTE, "byte", "B", "java/lang/Byte"),
    SHORT(PrimitiveKind.SHORT, "short", "S", "java/lang/Short"),
    INT(PrimitiveKind.INT, "int", "I", "java/lang/Integer"),
    FLOAT(PrimitiveKind.FLOAT, "float", "F", "java/lang/Float"),
    /**
     * The letter is J because L already starts object descriptors such as Ljava/lang/Long;.
     */
    LONG(PrimitiveKind.LONG, "long", "J", "java/lang/Long"),
    DOUBLE(PrimitiveKind.DOUBLE, "double", "D", "java/lang/Double");

    /** Each entry by its Kotlin primitive type. */
    public static final Map<PrimitiveKind, JvmPrimitiveType> BY_PRIMITIVE = new EnumMap<>(PrimitiveKind.class);

    static {
        // Runs after all constants exist, so values() is complete; if two constants shared a kind,
        // the later one would win.
        for (JvmPrimitiveType type : values()) {
            BY_PRIMITIVE.put(type.primitiveType, type);
        }
    }

    /**
     * The key under which the constant sits in BY_PRIMITIVE.
     */
    public final PrimitiveKind primitiveType;
    public final String javaKeywordName;
    public final String descriptor;
    public final String wrapperInternalName;

    JvmPrimitiveType(PrimitiveKind primitiveType, String javaKeywordName, String descriptor, String wrapperInternalName) {
        this.primitiveType = primitiveType;
        this.javaKeywordName = javaKeywordName;
        this.descriptor = descriptor;
        this.wrapperInternalName = wrapperInternalName;
    }

    /** A @NotNull value (check i of the generated checks) was null. */
    public static void reportNull(int i) {
        // Always throws, and i tells which of the checks failed.
        throw new IllegalStateException("@NotNull method kotlin/reflect/jvm/internal/impl/resolve/jvm/JvmPrimitiveType.get must not return null (check " + i + ")");
    }
}
