/*
 * Implementations return a Bundle from saveState; the caller chooses when to call it.
 */
package unnamed;

import android.os.Bundle;

/**
 * A component of a StateRegistry: gives the state to save under its key.
 */
public interface StateProvider {
    Bundle saveState();
}
