/*
 * The interface through which an executor-context listener is unregistered from its source.
 */
package unnamed;

/**
 * Where context-available listeners are registered.
 */
public interface ContextSource {
    void removeListener(ExecutorContextListener listener);
}
