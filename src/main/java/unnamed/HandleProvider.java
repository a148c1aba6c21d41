/*
 * Turns a HandleImpl into the Handle that callers receive.
 */
package unnamed;

/**
 * Binds an implementation to the Handle type it is handed out as.
 */
public interface HandleProvider {
    Handle provide(HandleImpl handle);
}
