/*
 * Holds a fragment's view, its parent and its manager; HostFragmentManager sets the manager, tag
 * and added flag when the fragment is added.
 */
package unnamed;

import android.view.View;

/**
 * A fragment: a part of an activity's UI with its own view, added through a fragment manager and
 * possibly nested in a parent fragment.
 */
public class HostFragment {
    public View view;
    public HostFragment parentFragment;
    public HostFragmentManager fragmentManager;
    public boolean added;
    /** The tag the fragment was added with, or null. */
    public String tag;

    /** Added to a fragment manager and not removed since. */
    public final boolean isAdded() {
        // After removeFragment, the manager stays set but added becomes false, so this returns
        // false.
        return fragmentManager != null && added;
    }

    public final HostFragmentManager getParentFragmentManager() {
        // A fragment that was never added has no manager, so asking for it throws.
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }
}
