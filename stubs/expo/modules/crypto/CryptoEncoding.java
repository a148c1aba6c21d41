// Stand-in for expo-crypto's digest encoding (JS's CryptoEncoding): the text form of a digest.
package expo.modules.crypto;

public enum CryptoEncoding {
    HEX("hex"),
    BASE64("base64");

    /** The value that JS uses. */
    public final String value;

    CryptoEncoding(String value) {
        this.value = value;
    }
}
