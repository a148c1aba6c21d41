/*
 * Maps a class id to its JVM type descriptor: the eight Kotlin primitive ids go to their
 * one-letter codes, and any other id becomes an object descriptor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The JVM descriptor of a class by its id string (kotlin-reflect ClassMapperLite.mapClass): Kotlin
 * primitives map to JVM primitives, any other class to "L...;" with nested classes joined by '$'.
 */
public final class ClassDescriptorNames {
    private static final Map<String, String> PRIMITIVES = new HashMap<>();

    static {
        PRIMITIVES.put("kotlin/Boolean", "Z");
        PRIMITIVES.put("kotlin/Char", "C");
        PRIMITIVES.put("kotlin/Byte", "B");
        PRIMITIVES.put("kotlin/Short", "S");
        PRIMITIVES.put("kotlin/Int", "I");
        PRIMITIVES.put("kotlin/Float", "F");
        PRIMITIVES.put("kotlin/Long", "J");
        PRIMITIVES.put("kotlin/Double", "D");
    }

    private ClassDescriptorNames() {
    }

    /** e.g. "kotlin/Int" gives "I" and "a/b/C.D" gives "La/b/C$D;". */
    public static String descriptorFor(String classId) {
        String primitive = PRIMITIVES.get(classId);
        // Only dots become '$', as slashes already separate packages the JVM way. Unit, String and
        // arrays get no special case, so e.g. kotlin/String yields Lkotlin/String;.
        return primitive != null ? primitive : "L" + classId.replace('.', '$') + ";";
    }
}
