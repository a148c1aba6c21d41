// Stand-in for React Native's RuntimeExecutor (the host): what runs work where the JS runtime may
// be touched. The stand-in runtime has no JS thread, and nothing hands it work.
package com.facebook.react.bridge;

public class RuntimeExecutor {
}
