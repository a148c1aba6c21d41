/*
 * Receives the ConnectionResult once an attempt to bind the service has ended.
 */
package unnamed;

/**
 * Told how binding to a Play Services service ended (BaseGmsClient.ConnectionProgressReportCallbacks).
 */
public interface CallbackRegistry {
    void onResult(ConnectionResult connectionResult);
}
