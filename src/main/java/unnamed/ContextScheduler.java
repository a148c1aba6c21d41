/*
 * An immutable wrapper around one ContextHandler, set in the constructor and never replaced
 * afterwards.
 */
package unnamed;

/**
 * Holds the work to run when the context becomes available.
 */
public final class ContextScheduler {
    public final ContextHandler handler;

    public ContextScheduler(ContextHandler handler) {
        this.handler = handler;
    }
}
