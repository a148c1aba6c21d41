/*
 * Holds three cache handles that are made on first use; the Lazy fields are raw, so the type of
 * each value is not checked here.
 */
package unnamed;

import kotlin.Lazy;

/**
 * The disk file caches of the image pipeline, made on first use: main, small-image, and per-key caches (Map of key to ServiceSpec).
 */
public final class ServiceSpecs {
    public final Lazy primary;
    public final Lazy secondary;
    public final Lazy byKey;

    public ServiceSpecs(Lazy primary, Lazy secondary, Lazy byKey) {
        this.primary = primary;
        this.secondary = secondary;
        this.byKey = byKey;
    }
}
