/*
 * Lists the protocols a connection can use, each paired with its ALPN token. toString returns the
 * token itself, so printing a protocol gives the same string that ALPN exchanges.
 */
package unnamed;

/**
 * An HTTP protocol that a connection may speak (OkHttp Protocol), with its ALPN token.
 */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    /** The ALPN token, e.g. "h2". */
    public final String protocol;

    HttpProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return this.protocol;
    }
}
