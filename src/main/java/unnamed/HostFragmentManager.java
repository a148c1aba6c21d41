package unnamed;

import android.util.Log;

/**
 * The fragment manager of a host activity or of a parent fragment.
 */
public final class HostFragmentManager {
    public static final String TAG = "FragmentManager";

    /** Whether messages of the given android.util.Log level are logged for fragments. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }
}
