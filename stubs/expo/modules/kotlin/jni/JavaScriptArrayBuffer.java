// Stand-in for expo-modules-core's JavaScriptArrayBuffer: an ArrayBuffer owned by the JS runtime.
package expo.modules.kotlin.jni;

public class JavaScriptArrayBuffer implements ArrayBuffer {
}
