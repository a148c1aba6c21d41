package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketSupport implements SocketPolicy {
    @Override // unnamed.SocketPolicy
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        boolean z = SocketConfig.supported;
        return false;
    }

    @Override // unnamed.SocketPolicy
    public final SocketWrapper create(SSLSocket sSLSocket) {
        return new SocketHandler();
    }
}
