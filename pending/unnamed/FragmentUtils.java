package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
    public static final FragmentCallbacks noopCallback = FragmentCallbacks.instance;

    /**
     * Follows the C chain from the given fragment until it reaches null, calling p() where t()
     * holds. A null start returns at once. It always returns noopCallback.
     */
    public static FragmentCallbacks executePendingOperations(g11 fragment) {
        while (fragment != null) {
            if (fragment.t()) {
                fragment.p();
            }
            fragment = fragment.C;
        }
        return noopCallback;
    }

    public static void logStrictModeViolation(FragmentViolation fragmentViolation) {
        if (w11.M(3)) {
            Log.d((String)"FragmentManager", (String)("StrictMode violation in " + fragmentViolation.fragment.getClass().getName()), (Throwable)fragmentViolation);
        }
    }

    public static final void reportFragmentReuse(g11 fragment, String string) {
        // These calls throw NullPointerException for a null fragment or id before anything is
        // logged.
        fragment.getClass();
        string.getClass();
        FragmentUtils.logStrictModeViolation(new d21(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + string));
        FragmentUtils.executePendingOperations((g11)fragment).getClass();
    }
}
