/*
 * Callback that receives the AuthExecutorContext once the activity has been created.
 */
package unnamed;

/**
 * Told when the activity's context becomes available (after its onCreate).
 */
public interface ExecutorContextListener {
    void onContextAvailable(AuthExecutorContext context);
}
