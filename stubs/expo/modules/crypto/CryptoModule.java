// Stand-in for expo-crypto's CryptoModule: hashes a string (digestStringAsync).
package expo.modules.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.DigestAlgorithm;

public class CryptoModule {
    /** The digest of the string's UTF-8 bytes, as hex or base64 text. */
    public String digestString(DigestAlgorithm algorithm, String data, DigestOptions options) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm.algorithmName).digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Unsupported digest algorithm " + algorithm.algorithmName, e);
        }
        if (options.encoding == CryptoEncoding.BASE64) {
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
