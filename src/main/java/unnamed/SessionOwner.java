/*
 * Holds two Lazy handles, so the channel and the cache are built only when first asked for. The
 * class is not final, so it can be subclassed.
 */
package unnamed;

import kotlin.Lazy;

/**
 * The owner of a consumer channel and a lookup cache, each created on first use.
 */
public class SessionOwner {
    /** Lazily gives the SessionChannel. */
    public final Lazy channel;
    /** Lazily gives the SessionCache. */
    public final Lazy cache;

    public SessionOwner(Lazy channel, Lazy cache) {
        this.channel = channel;
        this.cache = cache;
    }
}
