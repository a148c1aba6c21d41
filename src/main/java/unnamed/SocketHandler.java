/*
 * Adapter for provider sockets: it reports support and matches sockets only when the provider is
 * present, then reads the negotiated ALPN protocol through SSLSocket.getApplicationProtocol.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Socket adapter for sockets of the optional TLS provider; reads the ALPN result through the platform API.
 */
public final class SocketHandler implements SocketWrapper {
    @Override
    public boolean isSupported() {
        return SocketConfig.supported;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Sockets are matched by the name prefix of their runtime class.
        return SocketConfig.supported && socket.getClass().getName().startsWith("org.conscrypt.");
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // An empty string means no protocol was negotiated, and it is reported as null, the same
        // as a missing value.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
