// Stand-in for React Native's HermesExecutor (com.facebook.hermes.reactexecutor): the executor that
// runs JS on Hermes; the engine is the host's side.
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

public class HermesExecutor extends JavaScriptExecutor {
    /**
     * Takes its HybridData from the caller; React Native's HermesExecutor makes it through native
     * initHybrid.
     */
    public HermesExecutor(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getName() {
        return "HermesExecutor";
    }
}
