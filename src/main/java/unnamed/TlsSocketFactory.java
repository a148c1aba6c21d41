/*
 * Wraps a platform SSLSocketFactory so every socket from the five createSocket overloads passes
 * through apply. apply rejects a socket sharing nothing with the connection spec and closes it.
 * Otherwise it narrows the enabled TLS versions and cipher suites to those the spec allows. When
 * the spec supports TLS extensions, it offers only HTTP/1.1 through ALPN. The configured socket is
 * then stored in lastSocket for the caller to read after creation. The default and supported suite
 * lists come straight from the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Makes the TLS sockets of a client's https calls with its connection spec applied and ALPN
 * offered (OkHttp ConnectionSpec.apply and the platform's ALPN configuration); it keeps the last
 * socket so that the call can read its handshake.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    private final ConnectionSpec spec;
    /**
     * Holds only the most recent socket; volatile so another thread sees the newest write, and
     * concurrent creations overwrite each other.
     */
    public volatile SSLSocket lastSocket;

    public TlsSocketFactory(SSLSocketFactory delegate, ConnectionSpec spec) {
        this.delegate = delegate;
        this.spec = spec;
    }

    /** Limits the socket to the spec's versions and suites, or fails when it shares none of them. */
    private Socket apply(Socket socket) throws IOException {
        SSLSocket sslSocket = (SSLSocket) socket;
        if (!spec.isCompatible(sslSocket)) {
            // The socket is closed before throwing so it does not leak.
            sslSocket.close();
            throw new IOException("Unable to find acceptable protocols: " + spec + ", enabled " + Arrays.toString(sslSocket.getEnabledProtocols()));
        }
        if (spec.tlsVersions != null) {
            // The socket's own enabled order is kept: enabled [TLSv1.3, TLSv1.2, TLSv1.1] with
            // spec [TLSv1.2, TLSv1.3] gives [TLSv1.3, TLSv1.2].
            sslSocket.setEnabledProtocols(intersect(sslSocket.getEnabledProtocols(), spec.tlsVersions, Comparator.naturalOrder()));
        }
        if (spec.cipherSuites != null) {
            // Suites are matched with CipherSuite.ORDER_BY_NAME instead of plain string equality.
            sslSocket.setEnabledCipherSuites(intersect(sslSocket.getEnabledCipherSuites(), spec.cipherSuites, CipherSuite.ORDER_BY_NAME));
        }
        if (spec.supportsTlsExtensions) {
            // getSSLParameters hands back a separate object, so the change only takes effect
            // through setSSLParameters.
            SSLParameters parameters = sslSocket.getSSLParameters();
            parameters.setApplicationProtocols(new String[] {HttpProtocol.HTTP_1_1.toString()});
            sslSocket.setSSLParameters(parameters);
        }
        // Only sockets that passed configuration are recorded; a rejected socket never becomes
        // lastSocket.
        lastSocket = sslSocket;
        return sslSocket;
    }

    /**
     * Keeps each entry of enabled that some allowed entry matches under the comparator, in
     * enabled's order; nothing matching gives an empty array.
     */
    private static String[] intersect(String[] enabled, String[] allowed, Comparator comparator) {
        List<String> kept = new ArrayList<>();
        for (String name : enabled) {
            for (String allowedName : allowed) {
                if (comparator.compare(name, allowedName) == 0) {
                    kept.add(name);
                    break;
                }
            }
        }
        return kept.toArray(new String[0]);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Not filtered by the spec; filtering happens per socket in apply.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; with autoClose true, closing the TLS socket
        // also closes the underlying one.
        return apply(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return apply(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return apply(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return apply(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return apply(delegate.createSocket(address, port, localAddress, localPort));
    }
}
