// Stand-in for expo-modules-core's JSIContext (the JSI bridge): the link between the Kotlin
// runtime context and one JS runtime.
package expo.modules.kotlin.jni;

import com.facebook.react.bridge.RuntimeExecutor;

public class JSIContext {
    public final Object runtimeContext;
    public final long jsRuntimePointer;
    public final RuntimeExecutor runtimeExecutor;

    public JSIContext(Object runtimeContext, long jsRuntimePointer, RuntimeExecutor runtimeExecutor) {
        this.runtimeContext = runtimeContext;
        this.jsRuntimePointer = jsRuntimePointer;
        this.runtimeExecutor = runtimeExecutor;
    }
}
