// Stand-in for Reanimated's ReanimatedModule (com.swmansion.reanimated): the native module that
// owns the NodesManager.
package com.swmansion.reanimated;

import com.facebook.react.bridge.NativeModule;

public class ReanimatedModule implements NativeModule {
    private final NodesManager nodesManager = new NodesManager();

    @Override
    public String getName() {
        return "ReanimatedModule";
    }

    public NodesManager getNodesManager() {
        return nodesManager;
    }
}
