/*
 * Holds the restored state and hands out each key's Bundle once. restored must be true before any
 * consumeRestoredState call, or that call throws IllegalStateException.
 */
package unnamed;

import android.os.Bundle;

/**
 * The saved-state registry of one owner: the state restored at creation, handed out once per key.
 */
public final class StateRegistry {
    /** Set when the owner is created: the state saved before, or null. */
    public Bundle restoredState;
    /**
     * This class never sets it; the owner must set it before keys are consumed.
     */
    public boolean restored;

    /** The state saved under key, taken out so a second call gives null. */
    public Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredState only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        // getBundle gives null for a key that was never saved, so an unknown key returns null too.
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        // After the last key is taken the bundle is dropped, so later calls for any key return
        // null at the null check, without a lookup.
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }
}
