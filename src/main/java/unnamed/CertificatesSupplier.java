/*
 * A Function0 that returns the very list given at construction on every invoke; no copy is made,
 * so later changes to that list show through.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Hands out a list of certificates computed beforehand (the peer-certificates lambda of OkHttp
 * Handshake.get).
 */
public final class CertificatesSupplier implements Function0 {
    public final int kind;
    public final List certificates;

    public CertificatesSupplier(int kind, List certificates) {
        this.kind = kind;
        this.certificates = certificates;
    }

    @Override
    public Object invoke() {
        return this.certificates;
    }
}
