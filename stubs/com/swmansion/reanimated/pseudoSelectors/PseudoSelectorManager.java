// Stand-in for Reanimated's PseudoSelectorManager (com.swmansion.reanimated.pseudoSelectors): keeps
// the pseudo-selector callbacks of each view and tells them when a selector state changes. h and g
// are its minified UI-thread lambda bodies.
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;

import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PseudoSelectorManager {
    /** View tag to (selector to callback). */
    private final Map<Integer, Map<Integer, PseudoSelectorCallback>> callbacks = new ConcurrentHashMap<>();

    /** Registers the callback of one selector of a view, replacing an earlier one. */
    public static void h(PseudoSelectorManager manager, int viewTag, int selector, PseudoSelectorCallback callback) {
        manager.callbacks.computeIfAbsent(viewTag, tag -> new ConcurrentHashMap<>()).put(selector, callback);
    }

    /**
     * Applies the selector states (selector to Boolean active) that view has entered; the callbacks
     * are those registered under the tag of owner, and are told the tag of view.
     */
    public static void g(Map states, View view, PseudoSelectorManager manager, View owner) {
        Map<Integer, PseudoSelectorCallback> forOwner = manager.callbacks.get(owner.getId());
        if (forOwner == null) {
            return;
        }
        for (Object entry : states.entrySet()) {
            Map.Entry state = (Map.Entry) entry;
            PseudoSelectorCallback callback = forOwner.get(((Number) state.getKey()).intValue());
            if (callback != null) {
                callback.onStateChanged(view.getId(), Boolean.TRUE.equals(state.getValue()));
            }
        }
    }
}
