/*
 * Reads TLS details for one provider: whether the provider is available, which sockets it handles,
 * and which ALPN protocol was chosen.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Reads TLS details of a socket from one TLS provider (OkHttp SocketAdapter).
 */
public interface SocketWrapper {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    /** The ALPN protocol the handshake chose, or null. */
    String getSelectedProtocol(SSLSocket socket);
}
