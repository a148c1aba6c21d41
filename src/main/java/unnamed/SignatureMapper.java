/*
 * Builds JVM member signatures from reflection data: a name plus a descriptor made of the
 * parameter descriptors in parentheses and then a return descriptor. Constructors always return V,
 * while functions use their return type. descriptorOf handles arrays by recursion and primitives
 * by a fixed letter, and writes any other class as L, its binary name with slashes, and a
 * semicolon.
 */
package unnamed;

/**
 * Maps constructors and functions to their JVM signatures (kotlin-reflect
 * RuntimeTypeMapper.mapSignature).
 */
public final class SignatureMapper {
    private SignatureMapper() {
    }

    /**
     * "&lt;init&gt;(params)V"; the primary constructor of an inline class compiles to the static
     * "constructor-impl(params)V" form.
     */
    public static JvmMemberSignature map(CallableDesc constructor) {
        // Only the primary constructor of an inline class is renamed; secondary constructors and
        // ordinary classes keep <init>.
        String name = constructor.isPrimary() && InlineClassChecks.isInlineClass(constructor.getOwner()) ? "constructor-impl" : "<init>";
        return new JvmMemberSignature(name, parameters(constructor.getParameterTypes()) + "V");
    }

    /** "name(params)return". */
    public static JvmMemberSignature map(FunctionDescValue function) {
        return new JvmMemberSignature(function.getName().asString(), parameters(function.getParameterTypes()) + descriptorOf(function.getReturnType()));
    }

    /** The signature of a constructor (CallableDesc) or function (FunctionDescValue). */
    public static JvmMemberSignature mapAny(Object callable) {
        // Anything that is not a CallableDesc is cast to FunctionDescValue, so any other type
        // fails with ClassCastException.
        return callable instanceof CallableDesc ? map((CallableDesc) callable) : map((FunctionDescValue) callable);
    }

    private static String parameters(Class<?>[] types) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> type : types) {
            sb.append(descriptorOf(type));
        }
        // String and int give "(Ljava/lang/String;I)", and no parameters give "()".
        return sb.append(')').toString();
    }

    /** The JVM descriptor of a Java class, e.g. "I", "[J", "Ljava/lang/String;". */
    public static String descriptorOf(Class<?> type) {
        if (type.isArray()) {
            // Each array level adds one bracket, so int[][] becomes "[[I".
            return "[" + descriptorOf(type.getComponentType());
        }
        if (type == Void.TYPE) return "V";
        if (type == Boolean.TYPE) return "Z";
        if (type == Byte.TYPE) return "B";
        if (type == Character.TYPE) return "C";
        if (type == Short.TYPE) return "S";
        if (type == Integer.TYPE) return "I";
        if (type == Long.TYPE) return "J";
        if (type == Float.TYPE) return "F";
        if (type == Double.TYPE) return "D";
        // getName gives binary names, so a nested class keeps its $: java.util.Map$Entry becomes
        // "Ljava/util/Map$Entry;".
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
