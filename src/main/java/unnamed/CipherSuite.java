/*
 * Represents a TLS cipher suite by its Java name and declares common suites as constants, each
 * built through TypeContext.newCipherSuite with the companion. Static fields initialize in textual
 * order, so INSTANCES, COMPANION and ORDER_BY_NAME are set before any constant is created.
 * ORDER_BY_NAME looks past the four-character protocol prefix, so the TLS_ and SSL_ spellings of
 * one suite compare as equal.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * One TLS cipher suite by its Java name (OkHttp CipherSuite). The suites are interned in INSTANCES,
 * so a name and its TLS_/SSL_ alias give the same object; COMPANION.getCipherSuite looks one up.
 */
public final class CipherSuite {
    /** Every suite created so far, by Java name. */
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();
    /** The lookup side (OkHttp CipherSuite.Companion): newCipherSuite and getCipherSuite. */
    public static final TypeContext COMPANION = TypeContext.variant1;

    /**
     * Orders names while ignoring the "TLS_"/"SSL_" prefix: character by character from index 4,
     * and a name that is a prefix of another comes first.
     */
    public static final Comparator ORDER_BY_NAME = (first, second) -> {
        String a = (String) first;
        String b = (String) second;
        // Only positions below the shorter length are compared; if they all match, the shorter
        // name sorts first, and equal lengths give 0.
        int limit = Math.min(a.length(), b.length());
        // Starting at index 4 skips the prefix: e.g. SSL_RSA_X and TLS_RSA_X compare equal. A name
        // of four characters or fewer skips the loop and is ordered by length alone.
        for (int i = 4; i < limit; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                // Compared by char value, so digits sort before capitals and capitals before '_'.
                return charA < charB ? -1 : 1;
            }
        }
        return Integer.compare(a.length(), b.length());
    };

    /**
     * This one passes the SSL_ spelling while the field is named with TLS_; the comparator treats
     * the two spellings as the same suite.
     */
    public static final CipherSuite TLS_RSA_WITH_3DES_EDE_CBC_SHA = TypeContext.newCipherSuite(COMPANION, "SSL_RSA_WITH_3DES_EDE_CBC_SHA");
    public static final CipherSuite TLS_RSA_WITH_AES_128_CBC_SHA = TypeContext.newCipherSuite(COMPANION, "TLS_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite TLS_RSA_WITH_AES_256_CBC_SHA = TypeContext.newCipherSuite(COMPANION, "TLS_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite TLS_RSA_WITH_AES_128_GCM_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite TLS_RSA_WITH_AES_256_GCM_SHA384 = TypeContext.newCipherSuite(COMPANION, "TLS_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384 = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384 = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
    /**
     * These TLS 1.3 suites name no key exchange or authentication, unlike the suites above.
     */
    public static final CipherSuite TLS_AES_128_GCM_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_AES_128_GCM_SHA256");
    public static final CipherSuite TLS_AES_256_GCM_SHA384 = TypeContext.newCipherSuite(COMPANION, "TLS_AES_256_GCM_SHA384");
    public static final CipherSuite TLS_CHACHA20_POLY1305_SHA256 = TypeContext.newCipherSuite(COMPANION, "TLS_CHACHA20_POLY1305_SHA256");

    public final String javaName;

    /**
     * Setting javaName is all the constructor does; it does not add the suite to INSTANCES.
     */
    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
