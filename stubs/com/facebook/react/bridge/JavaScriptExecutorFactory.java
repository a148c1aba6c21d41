// Stand-in for React Native's JavaScriptExecutorFactory (the host): makes the JS executor.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;
}
