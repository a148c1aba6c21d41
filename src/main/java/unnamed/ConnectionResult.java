/*
 * Holds one immutable status code and nothing else about the outcome.
 */
package unnamed;

/**
 * How connecting to a Play Services service ended: status code 0 is success.
 */
public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
