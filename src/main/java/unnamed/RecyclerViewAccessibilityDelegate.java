/*
 * Routes accessibility callbacks for views in a RecyclerView to per-view delegates: each method
 * looks the view up in delegatesByView and forwards to the stored delegate, or falls back to the
 * base delegate when none is stored. Node-info setup and action handling also consult the helper's
 * RecyclerView, reaching its layout manager only when recyclerView.K() is false and a layout
 * manager exists. The map has weak keys, so an entry disappears once its view is otherwise
 * unreachable, and this class only reads it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Source of the RecyclerView that is checked on every node-info and action call.
     */
    public final RecyclerAccessibility helper;
    /**
     * Values are cast to AccessibilityDelegateBase on every read, so storing any other type fails
     * with ClassCastException at lookup.
     */
    public final WeakHashMap delegatesByView;

    public RecyclerViewAccessibilityDelegate(RecyclerAccessibility helper) {
        this.delegatesByView = new WeakHashMap<>();
        this.helper = helper;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // Falls back to defaultDelegate directly rather than to super, as
        // onRequestSendAccessibilityEvent also does.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
        if (delegate != null) {
            return delegate.dispatchPopulateAccessibilityEvent(view, event);
        } else {
            return this.defaultDelegate.dispatchPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final MultiRoleHolder getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
        if (delegate != null) {
            return delegate.getAccessibilityNodeProvider(view);
        } else {
            return super.getAccessibilityNodeProvider(view);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, event);
        } else {
            super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        AccessibilityDelegateBase delegate;
        AccessibilityNodeInfo nativeInfo = info.info;
        View.AccessibilityDelegate superDelegate = this.defaultDelegate;
        RecyclerView recyclerView = this.helper.recyclerView;
        // When K() is true or there is no layout manager, both the layout manager and any mapped
        // delegate are skipped and only defaultDelegate fills the native info.
        if (!recyclerView.K() && recyclerView.getLayoutManager() != null) {
            // The layout manager gets the wrapper first, so a mapped delegate runs after it on the
            // same info object.
            recyclerView.getLayoutManager().W(view, info);
            delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
            if (delegate != null) {
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                return;
            }
        } else {
            superDelegate.onInitializeAccessibilityNodeInfo(view, nativeInfo);
            return;
        }
        // Reached when no delegate is mapped, so defaultDelegate still fills the info after the
        // layout manager.
        superDelegate.onInitializeAccessibilityNodeInfo(view, nativeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, event);
        } else {
            super.onPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup parent, View child, AccessibilityEvent event) {
        // The lookup is keyed on parent, not child, so the delegate mapped for the ViewGroup
        // decides for events coming from any of its children.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(parent);
        if (delegate != null) {
            return delegate.onRequestSendAccessibilityEvent(parent, child, event);
        } else {
            return this.defaultDelegate.onRequestSendAccessibilityEvent(parent, child, event);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        RecyclerView recyclerView = this.helper.recyclerView;
        // Same K() and layout-manager condition as node-info setup; otherwise the action goes
        // straight to super.
        if (!recyclerView.K() && recyclerView.getLayoutManager() != null) {
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
            if (delegate != null) {
                // A mapped delegate replaces super here, and a false result from it does not fall
                // back to super.
                if (delegate.performAccessibilityAction(view, action, args)) {
                    return true;
                }
            } else if (super.performAccessibilityAction(view, action, args)) {
                return true;
            }
            ItemRecycler recycler = recyclerView.getLayoutManager().b.h;
            // Reached when neither the mapped delegate nor super handled the action.
            return false;
        } else {
            return super.performAccessibilityAction(view, action, args);
        }
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegatesByView.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, event);
        } else {
            super.sendAccessibilityEventUnchecked(view, event);
        }
    }
}
