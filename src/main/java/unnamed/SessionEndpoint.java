/*
 * Groups four untyped references, the same four that SessionConfig holds first. They are stored as
 * given with no checks, so any of them may be null.
 */
package unnamed;

/**
 * Where a session runs: its source, target, channel and listener.
 */
public final class SessionEndpoint {
    public final Object source;
    public final Object target;
    public final Object channel;
    public final Object listener;

    public SessionEndpoint(Object source, Object target, Object channel, Object listener) {
        this.source = source;
        this.target = target;
        this.channel = channel;
        this.listener = listener;
    }
}
