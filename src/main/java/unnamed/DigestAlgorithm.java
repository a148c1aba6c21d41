/*
 * Maps each supported hash choice to its standard Java algorithm name, which can go straight to
 * MessageDigest.getInstance; SHA1, for example, becomes SHA-1.
 */
package unnamed;

/**
 * The digest algorithm of an expo-crypto hash, as JS names it, with the name MessageDigest knows
 * it by.
 */
public enum DigestAlgorithm {
    MD2("MD2"),
    MD4("MD4"),
    MD5("MD5"),
    SHA1("SHA-1"),
    SHA256("SHA-256"),
    SHA384("SHA-384"),
    SHA512("SHA-512");

    /** The JS value and the MessageDigest algorithm name. */
    public final String algorithmName;

    DigestAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }
}
