// Stand-in for expo-modules-core's JNIAsyncFunctionBody (the JSI bridge): the native body of an
// async JS function, which settles the promise it is given.
package expo.modules.kotlin.jni;

public interface JNIAsyncFunctionBody {
    void invoke(Object[] args, Object bridgePromise);
}
