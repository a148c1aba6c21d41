/*
 * ViewContainer backed by a HostFragment's view. Lookups search that view, and onHasView reports
 * whether the fragment has one right now.
 */
package unnamed;

import android.view.View;

public final class FragmentViewAccess extends ViewContainer {
   public final HostFragment fragment;

   public FragmentViewAccess(HostFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public View onFindViewById(int id) {
      View view = this.fragment.view;
      if (view != null) {
         return view.findViewById(id);
      } else {
         // With no view, the lookup is reported as an illegal state; null is returned only if that
         // call returns.
         Errors.illegalState("Fragment ", this.fragment, " does not have a view");
         return null;
      }
   }

   @Override
   public boolean onHasView() {
      return this.fragment.view != null;
   }
}
