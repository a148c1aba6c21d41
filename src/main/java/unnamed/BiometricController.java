package unnamed;

import android.os.Bundle;

/**
 * The local-authentication module's prompt state: whether a prompt is showing, the promise it
 * will settle, the prompt itself, and whether it was cancelled.
 */
public final class BiometricController {
    public boolean active;
    public BooleanConsumer pendingPromise;
    public MultiRoleHolder promptWrapper;
    public boolean canceled;

    /** The JS result {success: true}. */
    public static Bundle successResult() {
        Bundle result = new Bundle();
        result.putBoolean("success", true);
        return result;
    }

    /**
     * The JS result {success: false, error}; mask is Kotlin's default-argument mask of the
     * result's optional warning, which stays unset.
     */
    public static Bundle errorResult(int mask, String error) {
        Bundle result = new Bundle();
        result.putBoolean("success", false);
        result.putString("error", error);
        return result;
    }

    /** Forgets the finished prompt, so that a new one can start. */
    public void reset() {
        active = false;
        pendingPromise = null;
        promptWrapper = null;
        canceled = false;
    }
}
