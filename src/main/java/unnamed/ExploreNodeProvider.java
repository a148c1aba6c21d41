package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

/**
 * Answers accessibility node queries and actions for the virtual views of a
 * TouchExplorationHelper, deferring to the helper's host view where needed.
 */
public final class ExploreNodeProvider extends MultiRoleHolder {
   public final TouchExplorationHelper host;

   public ExploreNodeProvider(TouchExplorationHelper host) {
      super(2);
      this.host = host;
   }

   @Override
   public NodeInfoWrapper peekEntry(int virtualViewId) {
      // The node is copied with obtain, so the caller owns an instance apart from the one the
      // helper built.
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.createNodeInfo(virtualViewId).info);
      return new NodeInfoWrapper(info);
   }

   @Override
   public NodeInfoWrapper peekEntryAt(int focusType) {
      int focusedId = 0;
      // Focus type 2 is accessibility focus, and any other value reads keyboard focus.
      // Integer.MIN_VALUE means nothing is focused, which yields null.
      if (focusType == 2) {
         focusedId = this.host.accessibilityFocusedId;
      } else {
         focusedId = (this.host.keyboardFocusedId);
      }
      return focusedId == Integer.MIN_VALUE ? null : this.peekEntry(focusedId);
   }

   @Override
   public boolean handleResult(int virtualViewId, int action, Bundle arguments) {
      TouchExplorationHelper host = this.host;
      View view = host.hostView;
      // An id of -1 addresses the host view itself, so the action goes to the real View.
      if (virtualViewId == -1) {
         WeakHashMap registry = ViewCompatHelpers.keyedTags;
         return view.performAccessibilityAction(action, arguments);
      } else {
         switch (action) {
            // Actions 1 and 2 set and clear input focus, and 64 and 128 set and clear
            // accessibility focus. Any other action goes to the helper.
            case 1:
               return host.requestKeyboardFocus(virtualViewId);
            case 2:
               return host.clearKeyboardFocus(virtualViewId);
            case 64:
               AccessibilityManager manager = host.accessibilityManager;
               // Accessibility focus is taken only while touch exploration is on. Asking for the
               // node that already holds focus returns false.
               if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                  int oldFocused = host.accessibilityFocusedId;
                  if (oldFocused != virtualViewId) {
                     // The old node is cleared and announced (65536) before the new one is focused
                     // (32768). This keeps at most one focused id, and invalidate redraws the
                     // focus outline.
                     if (oldFocused != Integer.MIN_VALUE) {
                        host.accessibilityFocusedId = Integer.MIN_VALUE;
                        host.hostView.invalidate();
                        host.sendEvent(oldFocused, 65536);
                     }

                     host.accessibilityFocusedId = virtualViewId;
                     host.hostView.invalidate();
                     host.sendEvent(virtualViewId, 32768);
                     return true;
                  }
               }

               return false;
            case 128:
               if (host.accessibilityFocusedId == virtualViewId) {
                  host.accessibilityFocusedId = Integer.MIN_VALUE;
                  host.hostView.invalidate();
                  host.sendEvent(virtualViewId, 65536);
                  return true;
               }

               return false;
            default:
               return host.performVirtualAction(virtualViewId, action);
         }
      }
   }
}
