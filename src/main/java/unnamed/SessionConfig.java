/*
 * Gathers in one flat object all nine values a session runner needs. The first four match
 * SessionEndpoint's fields, and mode, limit and delay match SessionPolicy's. handler and callback
 * are plain Objects, so their types are not checked here, and no value is validated.
 */
package unnamed;

/**
 * What a session runner is built from: its endpoint parts, its policy parts, and its handler and
 * callback.
 */
public final class SessionConfig {
    public final Object source;
    public final Object target;
    public final Object channel;
    public final Object listener;
    public final int mode;
    public final int limit;
    public final long delay;
    public final Object handler;
    public final Object callback;

    public SessionConfig(Object source, Object target, Object channel, Object listener, int mode, int limit, long delay, Object handler, Object callback) {
        this.source = source;
        this.target = target;
        this.channel = channel;
        this.listener = listener;
        this.mode = mode;
        this.limit = limit;
        this.delay = delay;
        this.handler = handler;
        this.callback = callback;
    }
}
