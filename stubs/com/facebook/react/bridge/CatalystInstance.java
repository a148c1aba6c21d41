// Stand-in for React Native's CatalystInstance (the host): the running React instance.
package com.facebook.react.bridge;

public class CatalystInstance {
    private final RuntimeExecutor runtimeExecutor = new RuntimeExecutor();

    public RuntimeExecutor getRuntimeExecutor() {
        return runtimeExecutor;
    }
}
