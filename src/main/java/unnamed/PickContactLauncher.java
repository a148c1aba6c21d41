/*
 * Maps a PickContactRequest to the picked contact's URI; implementations decide how the picker is
 * started.
 */
package unnamed;

import android.net.Uri;

/**
 * Starts the system contact picker and waits for its result: the picked contact's URI, or null
 * when the user cancels.
 */
public interface PickContactLauncher {
    Uri launch(PickContactRequest request);
}
