/*
 * Routes framework accessibility calls through overridable methods that fall back to one shared
 * View.AccessibilityDelegate. A view is given bridge, and each bridge callback calls the matching
 * method of this object. A subclass that overrides a method therefore changes what the framework
 * sees, and any method it does not override reaches defaultDelegate. Node infos are wrapped in
 * NodeInfoWrapper and node providers in MultiRoleHolder on the way in, then unwrapped on the way
 * back, so subclasses work only with the wrapper types.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * An accessibility delegate that by default hands every call to the framework's default delegate
 * (AccessibilityDelegateCompat).
 */
public class AccessibilityDelegateBase {
    /**
     * Shared by every instance, so all of them fall back to the same framework delegate.
     */
    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    /**
     * The fallback that each overridable method uses when a subclass does not override it; the
     * constructor always sets it to DEFAULT_DELEGATE.
     */
    public final View.AccessibilityDelegate defaultDelegate;

    /**
     * What a view is given as its framework delegate (ViewCompat.setAccessibilityDelegate): each
     * of the framework's calls goes to this delegate.
     */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            return AccessibilityDelegateBase.this.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            MultiRoleHolder provider = AccessibilityDelegateBase.this.getAccessibilityNodeProvider(host);
            // The provider is taken back out of the holder's state; a null holder means the host
            // has no provider, and the framework then gets null.
            return provider != null ? (AccessibilityNodeProvider) provider.state : null;
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            // The framework node is wrapped so the overridable method receives a NodeInfoWrapper;
            // the base method unwraps it again through info.info.
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info));
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            return AccessibilityDelegateBase.this.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return AccessibilityDelegateBase.this.performAccessibilityAction(host, action, args);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            AccessibilityDelegateBase.this.sendAccessibilityEvent(host, eventType);
        }

        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.sendAccessibilityEventUnchecked(host, event);
        }
    };

    public AccessibilityDelegateBase() {
        this.defaultDelegate = DEFAULT_DELEGATE;
    }

    /**
     * Like every method below, the base version returns or does what the framework default
     * delegate does for the same arguments.
     */
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.defaultDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    /** The host's node provider wrapped for the compat side, or null when it has none. */
    public MultiRoleHolder getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = this.defaultDelegate.getAccessibilityNodeProvider(host);
        // No holder is made for a null provider, so bridge can see that the host has no provider
        // and pass null to the framework.
        return provider != null ? new MultiRoleHolder(provider) : null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.defaultDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.defaultDelegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.defaultDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return this.defaultDelegate.performAccessibilityAction(host, action, args);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.defaultDelegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.defaultDelegate.sendAccessibilityEventUnchecked(host, event);
    }
}
