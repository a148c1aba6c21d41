package unnamed;

/**
 * Both connection listeners of a Play Services client in one (ConnectionCallbacks and
 * OnConnectionFailedListener as the newer clients take them).
 */
public interface ListenerAdapter extends Callbacks1, Callbacks2 {
}
