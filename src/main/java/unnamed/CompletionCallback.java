/*
 * It has a single no-argument method, so a lambda can implement it.
 */
package unnamed;

/**
 * Told when a task completes.
 */
public interface CompletionCallback {
    void onComplete();
}
