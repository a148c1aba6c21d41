// Stand-in for React Native's ReactHostImpl (com.facebook.react.runtime), the bridgeless host: only
// its minified static x, the counter that numbers the host instances.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
    public static final AtomicInteger x = new AtomicInteger(0);
}
