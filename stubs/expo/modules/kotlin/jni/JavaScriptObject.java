// Stand-in for expo-modules-core's JavaScriptObject: a JS object that native code holds a reference to.
package expo.modules.kotlin.jni;

public class JavaScriptObject {
}
