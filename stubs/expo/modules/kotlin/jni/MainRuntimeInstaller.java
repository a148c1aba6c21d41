// Stand-in for expo-modules-core's MainRuntimeInstaller (the JSI bridge): installs the interop
// into the main JS runtime.
package expo.modules.kotlin.jni;

import com.facebook.react.bridge.RuntimeExecutor;

public class MainRuntimeInstaller {
    private final Object runtimeContext;

    public MainRuntimeInstaller(Object runtimeContext) {
        this.runtimeContext = runtimeContext;
    }

    public JSIContext install(long jsRuntimePointer, RuntimeExecutor runtimeExecutor) {
        if (jsRuntimePointer == 0L) {
            throw new IllegalArgumentException("No JS runtime");
        }
        return new JSIContext(runtimeContext, jsRuntimePointer, runtimeExecutor);
    }
}
