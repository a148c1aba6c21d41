/*
 * An unchecked exception that carries only a message, so callers can throw it without declaring
 * it.
 */
package unnamed;

/**
 * An error whose message lists the values it concerns (thrown by
 * ReactViewProvider.throwDetailedException).
 */
public final class DetailedException extends RuntimeException {
    public DetailedException(String message) {
        super(message);
    }
}
