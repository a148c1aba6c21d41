// Stand-in for expo-crypto's DigestOptions record: the text encoding of a digest, "hex" or
// "base64".
package expo.modules.crypto;

import expo.modules.kotlin.records.Record;

public class DigestOptions implements Record {
    public CryptoEncoding encoding = CryptoEncoding.HEX;
}
