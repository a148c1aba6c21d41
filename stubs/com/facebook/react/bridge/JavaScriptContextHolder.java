// Stand-in for React Native's JavaScriptContextHolder (the host): the handle of the JS runtime.
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
    private final long context;

    public JavaScriptContextHolder(long context) {
        this.context = context;
    }

    /** The runtime's handle; 0 when there is no runtime. */
    public long get() {
        return context;
    }
}
