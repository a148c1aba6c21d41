/*
 * Collects cipher-suite and TLS-version names and passes them to a ConnectionSpec marked as TLS.
 * build uses whatever was set, so a list that was never set is passed as null.
 */
package unnamed;

/**
 * Builds a TLS ConnectionSpec (OkHttp ConnectionSpec.Builder(true)): the cipher suites and TLS
 * versions by Java name, and whether TLS extensions are supported.
 */
public final class ConnectionSpecBuilder {
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public void cipherSuites(CipherSuite[] suites) {
        // Names are converted first. An empty array throws before the field is assigned, so any
        // earlier list stays in place.
        String[] names = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            names[i] = suites[i].javaName;
        }
        if (names.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        this.cipherSuites = names;
    }

    public void tlsVersions(TlsVersion[] versions) {
        // Follows the same rule as cipherSuites: empty input throws and keeps the previous names.
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].javaName;
        }
        if (names.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        this.tlsVersions = names;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(true, this.supportsTlsExtensions, this.cipherSuites, this.tlsVersions);
    }
}
