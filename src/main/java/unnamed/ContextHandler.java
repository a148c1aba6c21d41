/*
 * A callback that receives the executor context once that context exists.
 */
package unnamed;

/**
 * Work that runs once the activity's context is available.
 */
public interface ContextHandler {
    void handle(AuthExecutorContext context);
}
