// Stand-in for Reanimated's NativeProxy (com.swmansion.reanimated): the bridge between the worklet
// runtime and native views. b is the minified lambda body that hands one view's UI props over.
package com.swmansion.reanimated;

import com.facebook.react.bridge.JavaOnlyMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public class NativeProxy {
    /** The latest UI props given for each view tag. */
    public final Map<Integer, JavaOnlyMap> uiProps = new ConcurrentHashMap<>();

    /** Applies the UI props of a view synchronously (synchronouslyUpdateUIProps). */
    public static Unit b(NativeProxy proxy, Integer viewTag, JavaOnlyMap props) {
        // Only records the props, which Reanimated applies to the view at once.
        proxy.uiProps.put(viewTag, props);
        return Unit.INSTANCE;
    }
}
