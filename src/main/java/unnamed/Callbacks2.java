package unnamed;

/**
 * Told when a Play Services client fails to connect (OnConnectionFailedListener).
 */
public interface Callbacks2 {
}
