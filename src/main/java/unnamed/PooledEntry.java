/*
 * Pairs a parked loader's RequestState with the Date it was last used, both fixed at construction.
 */
package unnamed;

import java.util.Date;

/**
 * A frame loader parked for reuse, with the time it was parked (Fresco UnusedFrameLoader).
 */
public final class PooledEntry {
    public final RequestState state;
    public final Date lastUsed;

    public PooledEntry(RequestState state, Date lastUsed) {
        this.state = state;
        this.lastUsed = lastUsed;
    }
}
