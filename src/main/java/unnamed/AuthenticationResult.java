/*
 * An immutable pair of the unlocked crypto source, possibly null, and the authentication type
 * code, built by AuthCallbackBuilder on each successful prompt.
 */
package unnamed;

/**
 * A successful biometric authentication (androidx BiometricPrompt.AuthenticationResult): the crypto
 * object it unlocked, or null, and how the user authenticated (1 device credential, 2 biometric,
 * -1 unknown).
 */
public final class AuthenticationResult {
    public final CryptoSource cryptoSource;
    public final int authenticationType;

    public AuthenticationResult(CryptoSource cryptoSource, int authenticationType) {
        this.cryptoSource = cryptoSource;
        this.authenticationType = authenticationType;
    }
}
