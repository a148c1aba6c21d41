/*
 * Builds accessibility nodes and events for virtual children drawn inside one host view, and
 * tracks keyboard focus among them. A subclass lists the visible ids and fills each child's node.
 * createNodeInfo adds fixed defaults, focus state and screen bounds around that, and the lazily
 * made ExploreNodeProvider is what the host hands out. requestKeyboardFocus and clearKeyboardFocus
 * update keyboardFocusedId and report each change through sendEvent, which builds a node to fill
 * the event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

/**
 * Exposes the virtual children of a custom-drawn host view to accessibility services and tracks
 * which one holds accessibility and keyboard focus (ExploreByTouchHelper). Integer.MIN_VALUE means
 * none; -1 is the host itself.
 */
public abstract class TouchExplorationHelper extends AccessibilityDelegateBase {
    public static final int INVALID_ID = Integer.MIN_VALUE;
    public static final int HOST_ID = -1;

    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    /**
     * createNodeInfo compares this with each virtual id to mark the node as focused and to choose
     * between the focus and clear-focus actions.
     */
    public int accessibilityFocusedId = INVALID_ID;
    public int keyboardFocusedId = INVALID_ID;
    /**
     * Made on the first request and then reused, so every caller shares one provider.
     */
    private ExploreNodeProvider nodeProvider;

    public TouchExplorationHelper(View hostView) {
        this.hostView = hostView;
        // Looked up once here, but sendEvent checks isEnabled on every call, so accessibility
        // turned on later still lets events through.
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** The provider of the virtual views' nodes, which the host view gives accessibility services. */
    @Override
    public MultiRoleHolder getAccessibilityNodeProvider(View host) {
        if (nodeProvider == null) {
            nodeProvider = new ExploreNodeProvider(this);
        }
        return nodeProvider;
    }

    /** Adds the ids of the virtual views that are showing, in order. */
    public abstract void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds);

    /** Fills node with the text, bounds in the host and actions of the virtual view. */
    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfo node);

    /** Performs an action other than focus on a virtual view; true when it was handled. */
    public abstract boolean onPerformActionForVirtualView(int virtualViewId, int action);

    /** The node of the host (-1) or of one virtual view. */
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        if (virtualViewId == HOST_ID) {
            // The host branch uses the real view's own node and lists each visible virtual id as a
            // child, in the order the subclass added them.
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(this.hostView);
            this.hostView.onInitializeAccessibilityNodeInfo(node);
            ArrayList<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (int id : ids) {
                node.addChild(this.hostView, id);
            }
            return new NodeInfoWrapper(node);
        }
        // These defaults are set before onPopulateNodeForVirtualView, so the subclass can override
        // them.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        onPopulateNodeForVirtualView(virtualViewId, node);
        // Package, source and parent are set after populating, so nothing the subclass sets for
        // them survives.
        node.setPackageName(this.hostView.getContext().getPackageName());
        node.setSource(this.hostView, virtualViewId);
        node.setParent(this.hostView);
        boolean accessibilityFocused = this.accessibilityFocusedId == virtualViewId;
        node.setAccessibilityFocused(accessibilityFocused);
        node.addAction(accessibilityFocused ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        boolean keyboardFocused = this.keyboardFocusedId == virtualViewId;
        node.setFocused(keyboardFocused);
        node.addAction(keyboardFocused ? AccessibilityNodeInfo.ACTION_CLEAR_FOCUS : AccessibilityNodeInfo.ACTION_FOCUS);
        // Screen bounds are derived from the parent-relative bounds the subclass set. A host at
        // (100, 200), scrolled by (0, 50), with bounds (10, 20, 60, 70) gives (110, 170, 160,
        // 220).
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        int[] location = new int[2];
        this.hostView.getLocationOnScreen(location);
        bounds.offset(location[0] - this.hostView.getScrollX(), location[1] - this.hostView.getScrollY());
        node.setBoundsInScreen(bounds);
        return new NodeInfoWrapper(node);
    }

    /** Gives keyboard focus to a virtual view; false when it already has it or the host can't take focus. */
    public final boolean requestKeyboardFocus(int virtualViewId) {
        // The host must hold real focus before a virtual child can; if it has none and
        // requestFocus fails, nothing changes.
        if (!this.hostView.isFocused() && !this.hostView.requestFocus()) {
            return false;
        }
        if (this.keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (this.keyboardFocusedId != INVALID_ID) {
            clearKeyboardFocus(this.keyboardFocusedId);
        }
        // Passing INVALID_ID only clears the current focus, and it still returns false even when
        // something was cleared.
        if (virtualViewId == INVALID_ID) {
            return false;
        }
        this.keyboardFocusedId = virtualViewId;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /**
     * Clears only when virtualViewId is the focused one; the event sent is TYPE_VIEW_FOCUSED for
     * the view losing focus, the same type that is sent on gain.
     */
    public final boolean clearKeyboardFocus(int virtualViewId) {
        if (this.keyboardFocusedId != virtualViewId) {
            return false;
        }
        this.keyboardFocusedId = INVALID_ID;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /** Sends an accessibility event of the given type for the host or a virtual view. */
    public final boolean sendEvent(int virtualViewId, int eventType) {
        // INVALID_ID, accessibility turned off, or a host with no parent each return false without
        // building an event.
        if (virtualViewId == INVALID_ID || !this.accessibilityManager.isEnabled()) {
            return false;
        }
        ViewParent parent = this.hostView.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (virtualViewId == HOST_ID) {
            this.hostView.onInitializeAccessibilityEvent(event);
        } else {
            // A virtual view's event copies text, description, enabled state and class from a
            // freshly built node, so it reflects what the subclass populates right now.
            AccessibilityNodeInfo node = createNodeInfo(virtualViewId).info;
            event.getText().add(node.getText());
            event.setContentDescription(node.getContentDescription());
            event.setEnabled(node.isEnabled());
            event.setClassName(node.getClassName());
            event.setSource(this.hostView, virtualViewId);
            event.setPackageName(this.hostView.getContext().getPackageName());
        }
        return parent.requestSendAccessibilityEvent(this.hostView, event);
    }

    /**
     * Forwards every action, focus actions included, straight to the subclass; neither focus id is
     * updated here.
     */
    public final boolean performVirtualAction(int virtualViewId, int action) {
        return onPerformActionForVirtualView(virtualViewId, action);
    }
}
