// Stand-in for React Native's JavaScriptExecutor (the host): the JS engine behind a React instance,
// linked to its native part.
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

public abstract class JavaScriptExecutor {
    private final HybridData hybridData;

    protected JavaScriptExecutor(HybridData hybridData) {
        this.hybridData = hybridData;
    }

    public abstract String getName();

    public void close() {
        hybridData.resetNative();
    }
}
