// Stand-in for expo-modules-core's jni.CppType: a kind of JS value that the JSI bridge can hand
// over, with the Java class it arrives as.
package expo.modules.kotlin.jni;

public enum CppType {
    TYPED_ARRAY(JavaScriptTypedArray.class);

    private final Class<?> clazz;

    CppType(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
