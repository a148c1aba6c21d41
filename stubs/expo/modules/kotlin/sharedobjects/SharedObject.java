// Stand-in for expo-modules-core's SharedObject: a native object shared with JS by reference.
package expo.modules.kotlin.sharedobjects;

public class SharedObject {
}
