/*
 * Groups three numeric settings, stored as given with no range check on mode, limit or delay.
 */
package unnamed;

/**
 * How a session runs: its mode, its limit and its delay.
 */
public final class SessionPolicy {
    public final int mode;
    public final int limit;
    public final long delay;

    public SessionPolicy(int mode, int limit, long delay) {
        this.mode = mode;
        this.limit = limit;
        this.delay = delay;
    }
}
