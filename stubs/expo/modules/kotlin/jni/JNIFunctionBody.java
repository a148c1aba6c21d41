// Stand-in for expo-modules-core's JNIFunctionBody (the JSI bridge): the native body of a
// synchronous JS function, such as a property's getter or setter.
package expo.modules.kotlin.jni;

public interface JNIFunctionBody {
    Object invoke(Object[] args);
}
