// Stand-in for React Native's NativeModule (the host): a native module that JS can reach by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
