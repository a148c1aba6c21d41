// Stand-in for expo-crypto's DigestOptions record (minified to `a` in the app): the text encoding
// of a digest, "hex" or "base64".
package expo.modules.crypto;

import expo.modules.kotlin.records.Record;

public class a implements Record {
    public CryptoEncoding encoding = CryptoEncoding.HEX;
}
