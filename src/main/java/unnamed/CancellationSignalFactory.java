/*
 * Returns a fresh CancellationSignal on every call; a cancelled signal stays cancelled, so each
 * prompt needs its own.
 */
package unnamed;

import android.os.CancellationSignal;

/**
 * Makes the signal that cancels a running biometric prompt.
 */
public final class CancellationSignalFactory {
    private CancellationSignalFactory() {
    }

    public static CancellationSignal create() {
        return new CancellationSignal();
    }
}
