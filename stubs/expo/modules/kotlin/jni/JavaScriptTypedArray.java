// Stand-in for expo-modules-core's jni.JavaScriptTypedArray: a JS typed array (Uint8Array and the
// like) as the JSI bridge hands it over.
package expo.modules.kotlin.jni;

public class JavaScriptTypedArray {
}
