/*
 * Stores the fixed parts of a completed TLS handshake and computes the peer certificate list
 * lazily from a supplied function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A snapshot of a finished TLS handshake (OkHttp Handshake): version, cipher suite, local
 * certificates and, computed on first use, the peer certificates.
 */
public final class HandshakeInfo {
    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;
    public final List localCertificates;
    private final Function0 peerCertificatesFn;
    private List peerCertificates;

    public HandshakeInfo(TlsVersion tlsVersion, CipherSuite cipherSuite, List localCertificates, Function0 peerCertificatesFn) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificatesFn = peerCertificatesFn;
    }

    /**
     * Synchronized so that concurrent callers run the function at most once. A null result is not
     * kept, so the function runs again on the next call.
     */
    public synchronized List peerCertificates() {
        if (this.peerCertificates == null) {
            this.peerCertificates = (List) this.peerCertificatesFn.invoke();
        }
        return this.peerCertificates;
    }

    @Override
    public String toString() {
        // Prints counts rather than certificates, and calling peerCertificates here forces the
        // lazy computation.
        return "Handshake{tlsVersion=" + tlsVersion + " cipherSuite=" + cipherSuite + " peerCertificates=" + peerCertificates().size() + " localCertificates=" + localCertificates.size() + "}";
    }
}
