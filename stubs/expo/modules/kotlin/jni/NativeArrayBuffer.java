// Stand-in for expo-modules-core's NativeArrayBuffer: an ArrayBuffer whose memory native code owns.
package expo.modules.kotlin.jni;

public class NativeArrayBuffer implements ArrayBuffer {
}
