// Stand-in for expo-crypto's expo.modules.crypto.aes.enums.KeyEncoding: the text encoding of an
// AES key given to or taken from JS.
package expo.modules.crypto.aes.enums;

public enum KeyEncoding {
    HEX("hex"),
    BASE64("base64");

    /** The value JS passes. */
    public final String jsValue;

    KeyEncoding(String jsValue) {
        this.jsValue = jsValue;
    }
}
