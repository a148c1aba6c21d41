package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
    public static final FragmentCallbacks noopCallback = FragmentCallbacks.instance;

    /**
     * Follows the parentFragment chain from the given fragment until it reaches null, calling
     * getParentFragmentManager() where isAdded() holds. A null start returns at once. It always
     * returns noopCallback.
     */
    public static FragmentCallbacks executePendingOperations(HostFragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.parentFragment;
        }
        return noopCallback;
    }

    public static void logStrictModeViolation(FragmentViolation fragmentViolation) {
        if (HostFragmentManager.isLoggingEnabled(3)) {
            Log.d((String)"FragmentManager", (String)("StrictMode violation in " + fragmentViolation.fragment.getClass().getName()), (Throwable)fragmentViolation);
        }
    }

    public static final void reportFragmentReuse(HostFragment fragment, String string) {
        // These calls throw NullPointerException for a null fragment or id before anything is
        // logged.
        fragment.getClass();
        string.getClass();
        FragmentUtils.logStrictModeViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + string));
        FragmentUtils.executePendingOperations((HostFragment)fragment).getClass();
    }
}
