// Stand-in for React Native's UIManagerProvider (com.facebook.react.bridge): makes the UIManager of
// a React instance.
package com.facebook.react.bridge;

public interface UIManagerProvider {
    UIManager createUIManager(ReactApplicationContext context);
}
