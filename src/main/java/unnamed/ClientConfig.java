/*
 * An immutable holder whose only state is the boxed session id fixed at construction.
 */
package unnamed;

/**
 * The settings a Play Services client is built with (ClientSettings): the session id, or null.
 */
public final class ClientConfig {
    public final Integer sessionId;

    public ClientConfig(Integer sessionId) {
        this.sessionId = sessionId;
    }
}
