/*
 * Gives callers one shared coroutine dispatcher for blocking work, read once from
 * Dispatchers.getIO when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers that blocking work runs on.
 */
public final class ExecutionContexts {
    /** The IO dispatcher, for provider queries and writes. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    /**
     * The class only holds a constant, so it has no instances.
     */
    private ExecutionContexts() {
    }
}
