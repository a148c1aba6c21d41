// Stand-in for Reanimated's PseudoSelectorCallback (com.swmansion.reanimated.nativeProxy): what is
// told when a view enters or leaves a pseudo-selector state (e.g. pressed, focused).
package com.swmansion.reanimated.nativeProxy;

public interface PseudoSelectorCallback {
    void onStateChanged(int viewTag, boolean active);
}
