/*
 * A factory that tests whether a socket belongs to its provider and builds that provider's adapter
 * for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Picks the socket adapter for sockets of one TLS provider (OkHttp DeferredSocketAdapter.Factory).
 */
public interface SocketPolicy {
    boolean matchesSocket(SSLSocket socket);

    SocketWrapper create(SSLSocket socket);
}
