/*
 * One callback that runs an API call with the client and its result sink.
 */
package unnamed;

/**
 * A Play Services API call (RemoteCall): runs against the connected client and completes the
 * given task sink.
 */
public interface RemoteCall {
    void accept(Object client, Object result);
}
