// Stand-in for React Native's JavaScriptModule (the host): marks an interface whose calls go to a
// JS module of the same name.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
