/*
 * A static factory that wraps an IdentityCredential in the platform BiometricPrompt.CryptoObject.
 * That constructor is deprecated on newer API levels, hence the suppressed warning.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

/**
 * Wraps an identity credential in the framework prompt's crypto object (API 30).
 */
public final class CredentialCryptoFactory {
    private CredentialCryptoFactory() {
    }

    @SuppressWarnings("deprecation")
    public static BiometricPrompt.CryptoObject fromIdentityCredential(IdentityCredential identityCredential) {
        return new BiometricPrompt.CryptoObject(identityCredential);
    }
}
