/*
 * Receives a ConnectionResult whose statusCode tells why the connection attempt failed.
 */
package unnamed;

/**
 * Told when connecting to a Play Services service failed (OnConnectionFailedListener).
 */
public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult result);
}
