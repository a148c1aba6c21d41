/*
 * Keeps the listener in a plain Object field, so readers must cast it back to ConnectionListener.
 */
package unnamed;

/**
 * Holds the listener a Play Services client tells of a failed connection.
 */
public final class ConnectionCallbacks {
    public final Object listener;

    public ConnectionCallbacks(ConnectionListener listener) {
        this.listener = listener;
    }
}
