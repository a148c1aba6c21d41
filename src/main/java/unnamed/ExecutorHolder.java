/*
 * Wraps one ExecutorService so it can be passed around, storing the given instance as it is.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executor the image pipeline runs disk reads and writes on.
 */
public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
