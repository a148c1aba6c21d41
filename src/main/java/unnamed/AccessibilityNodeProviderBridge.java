/*
 * Adapts a MultiRoleHolder to the framework AccessibilityNodeProvider. Node creation and focus
 * lookups ask the holder for a NodeInfoWrapper and unwrap it, turning a missing wrapper into null.
 * Actions pass straight through and return the holder's boolean result. Text searches and
 * extra-data requests touch host only through getClass(), which throws if host is null; the search
 * then returns null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Passes virtual-view accessibility queries to host. Node lookups return null when host has no
 * entry for the id.
 */
public final class AccessibilityNodeProviderBridge extends AccessibilityNodeProvider {
    /**
     * Every override dereferences it, so it must be non-null.
     */
    public final MultiRoleHolder host;

    public AccessibilityNodeProviderBridge(MultiRoleHolder host) {
        this.host = host;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.host.getClass();
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper node = this.host.createAccessibilityNodeInfo(virtualViewId);
        // A null result tells the framework that no node exists for this id.
        if (node == null) {
            return null;
        }
        // The framework receives the raw node held inside the wrapper.
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        // focusType is passed on as is.
        NodeInfoWrapper node = this.host.findFocus(focusType);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The host's result is reported as whether the action was handled.
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
