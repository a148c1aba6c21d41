/*
 * Static factories that wrap a Cipher, Signature or Mac in the platform
 * BiometricPrompt.CryptoObject, one method for each primitive. Identity credentials are wrapped
 * separately by CredentialCryptoFactory.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Wraps a cipher, signature or mac in the framework prompt's crypto object.
 */
public final class CryptoObjectFactory {
    private CryptoObjectFactory() {
    }

    public static BiometricPrompt.CryptoObject fromCipher(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject fromSignature(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject fromMac(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }
}
