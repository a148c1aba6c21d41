// Stand-in for expo-modules-core's ExpectedType (the JSI bridge): the JS value kinds that one
// argument accepts, as the Java classes that the bridge hands them over as.
package expo.modules.kotlin.jni;

public class ExpectedType {
    private final Class<?>[] possibleTypes;

    public ExpectedType(Class<?>... possibleTypes) {
        this.possibleTypes = possibleTypes;
    }

    /** The kind of JS value that the bridge hands over as the given type's class. */
    public ExpectedType(CppType type) {
        this(type.getClazz());
    }

    /** The JS value kinds that any of the given expected types accepts. */
    public static ExpectedType merge(ExpectedType... types) {
        java.util.List<Class<?>> merged = new java.util.ArrayList<>();
        for (ExpectedType type : types) {
            for (Class<?> possibleType : type.possibleTypes) {
                if (!merged.contains(possibleType)) merged.add(possibleType);
            }
        }
        return new ExpectedType(merged.toArray(new Class<?>[0]));
    }

    /** The JS value kinds accepted, one SingleType each. */
    public SingleType[] getPossibleTypes() {
        SingleType[] types = new SingleType[possibleTypes.length];
        for (int i = 0; i < possibleTypes.length; i++) {
            types[i] = new SingleType(possibleTypes[i]);
        }
        return types;
    }

    /** Whether the bridge can hand the value over; null stands for JS null and undefined. */
    public boolean accepts(Object value) {
        if (value == null) return true;
        for (Class<?> type : possibleTypes) {
            if (type.isInstance(value)) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder names = new StringBuilder();
        for (Class<?> type : possibleTypes) {
            names.append(names.length() == 0 ? "" : "|").append(type.getSimpleName());
        }
        return names.toString();
    }
}
