// Stand-in for React Native's UIManager (com.facebook.react.bridge): the native view manager of a
// React instance (Fabric or the legacy one).
package com.facebook.react.bridge;

public interface UIManager {
}
