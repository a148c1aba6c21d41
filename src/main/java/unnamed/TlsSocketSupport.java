/*
 * A SocketPolicy that matches no SSLSocket, yet create still returns a new SocketHandler for
 * whatever socket it is given.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketSupport implements SocketPolicy {
    @Override // unnamed.SocketPolicy
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override // unnamed.SocketPolicy
    public final SocketWrapper create(SSLSocket sslSocket) {
        return new SocketHandler();
    }
}
