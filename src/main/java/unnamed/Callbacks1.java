package unnamed;

/**
 * Told when a Play Services client connects (GoogleApiClient.ConnectionCallbacks).
 */
public interface Callbacks1 {
}
