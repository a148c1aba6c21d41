package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
    public static final FragmentStrictModePolicy defaultPolicy = FragmentStrictModePolicy.instance;

    /**
     * Follows the parentFragment chain from the given fragment until it reaches null, calling
     * getParentFragmentManager() where isAdded() holds. A null start returns at once. It always
     * returns defaultPolicy.
     */
    public static FragmentStrictModePolicy nearestPolicy(HostFragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.parentFragment;
        }
        return defaultPolicy;
    }

    public static void logStrictModeViolation(FragmentViolation fragmentViolation) {
        if (HostFragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in " + fragmentViolation.fragment.getClass().getName(), fragmentViolation);
        }
    }

    public static final void reportFragmentReuse(HostFragment fragment, String previousId) {
        // These calls throw NullPointerException for a null fragment or id before anything is
        // logged.
        fragment.getClass();
        previousId.getClass();
        FragmentUtils.logStrictModeViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId));
        FragmentUtils.nearestPolicy(fragment).getClass();
    }
}
