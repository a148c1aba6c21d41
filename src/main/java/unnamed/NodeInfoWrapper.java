/*
 * Holds one framework accessibility node info in a public final field that is set at construction
 * and never replaced.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the framework AccessibilityNodeInfo of a real or virtual view (AccessibilityNodeInfoCompat).
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
