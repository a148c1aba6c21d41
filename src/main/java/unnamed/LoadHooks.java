/*
 * Holds the hook array in an AtomicReference, so the whole array is read and replaced as one value
 * from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The registered native-load hooks (SoLoader's observer holder); null or empty when none is
 * registered.
 */
public final class LoadHooks {
    public static final AtomicReference<LoadHook[]> listeners = new AtomicReference<>();

    private LoadHooks() {
    }
}
