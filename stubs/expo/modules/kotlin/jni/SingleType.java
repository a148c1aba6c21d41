// Stand-in for expo-modules-core's jni.SingleType: one JS value kind that an ExpectedType accepts,
// as the Java class the bridge hands it over as.
package expo.modules.kotlin.jni;

public class SingleType {
    private final Class<?> cppClass;

    public SingleType(Class<?> cppClass) {
        this.cppClass = cppClass;
    }

    /** The class of the expected C++ type (getExpectedCppType().getClazz()). */
    public Class<?> getCppClass() {
        return cppClass;
    }
}
