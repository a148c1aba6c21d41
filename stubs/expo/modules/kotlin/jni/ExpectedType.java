// Stand-in for expo-modules-core's ExpectedType (the JSI bridge): the JS value kinds that one
// argument accepts, as the Java classes that the bridge hands them over as.
package expo.modules.kotlin.jni;

public class ExpectedType {
    private final Class<?>[] possibleTypes;

    public ExpectedType(Class<?>... possibleTypes) {
        this.possibleTypes = possibleTypes;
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
