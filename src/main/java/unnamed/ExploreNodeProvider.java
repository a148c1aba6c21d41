/*
 * Connects the platform accessibility node-provider calls to a TouchExplorationHelper that owns
 * virtual child views. Node creation, focus lookup and most actions are handed to the host.
 * Accessibility focus itself is tracked here through the host's accessibilityFocusedId, which is
 * changed, redrawn and announced in a fixed order.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExploreNodeProvider extends MultiRoleHolder {
   public final TouchExplorationHelper host;

   public ExploreNodeProvider(TouchExplorationHelper host) {
      super(2);
      this.host = host;
   }

   @Override
   public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
      // obtain copies the host's node into a new AccessibilityNodeInfo, so the wrapper gets its
      // own instance rather than the host's.
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.createNodeInfo(virtualViewId).info);
      return new NodeInfoWrapper(info);
   }

   @Override
   public NodeInfoWrapper findFocus(int focusType) {
      int focusedId = 0;
      if (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
         focusedId = this.host.accessibilityFocusedId;
      } else {
         focusedId = this.host.keyboardFocusedId;
      }
      // Accessibility focus is looked up for FOCUS_ACCESSIBILITY. Any other focus type uses the
      // keyboard-focused id, and INVALID_ID in either case yields null.
      return focusedId == TouchExplorationHelper.INVALID_ID ? null : this.createAccessibilityNodeInfo(focusedId);
   }

   @Override
   public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      TouchExplorationHelper host = this.host;
      View view = host.hostView;
      if (virtualViewId == TouchExplorationHelper.HOST_ID) {
         // Actions aimed at HOST_ID go to the real host view, not to a virtual child.
         return view.performAccessibilityAction(action, arguments);
      } else {
         switch (action) {
            case AccessibilityNodeInfo.ACTION_FOCUS:
               return host.requestKeyboardFocus(virtualViewId);
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
               return host.clearKeyboardFocus(virtualViewId);
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
               AccessibilityManager manager = host.accessibilityManager;
               // Focus moves only while touch exploration is enabled and the target differs from
               // the current holder. Asking again for the id that already has focus returns false.
               // For example, if 3 holds focus and 5 is requested, 3 gets a cleared event first
               // and 5 then gets a focused event.
               if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                  int oldFocused = host.accessibilityFocusedId;
                  if (oldFocused != virtualViewId) {
                     if (oldFocused != TouchExplorationHelper.INVALID_ID) {
                        host.accessibilityFocusedId = TouchExplorationHelper.INVALID_ID;
                        host.hostView.invalidate();
                        host.sendEvent(oldFocused, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                     }

                     host.accessibilityFocusedId = virtualViewId;
                     host.hostView.invalidate();
                     host.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                     return true;
                  }
               }

               return false;
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
               // Only the current holder can clear its accessibility focus. Any other id returns
               // false and leaves the state unchanged.
               if (host.accessibilityFocusedId == virtualViewId) {
                  host.accessibilityFocusedId = TouchExplorationHelper.INVALID_ID;
                  host.hostView.invalidate();
                  host.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                  return true;
               }

               return false;
            default:
               // Any other action on a virtual child is handled by the host's
               // performVirtualAction.
               return host.performVirtualAction(virtualViewId, action);
         }
      }
   }
}
