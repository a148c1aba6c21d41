// Stand-in for expo-modules-core's ArrayBuffer: a JS ArrayBuffer that native code can read.
package expo.modules.kotlin.jni;

public interface ArrayBuffer {
}
