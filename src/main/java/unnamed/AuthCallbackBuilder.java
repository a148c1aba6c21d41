/*
 * Adapts the platform BiometricPrompt's authentication callback to an AuthCallbackFactory. build
 * wraps the factory in an anonymous callback whose four methods forward errors, help text,
 * successes and rejected attempts to it. On success, the platform result becomes this program's
 * AuthenticationResult, and unwrap reduces its crypto object to a CryptoSource holding the one
 * primitive it carries.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Makes the framework prompt's callback that forwards to an AuthCallbackFactory
 * (AuthenticationCallbackProvider.Api28Impl.createCallback).
 */
public final class AuthCallbackBuilder {
    private AuthCallbackBuilder() {
    }

    public static BiometricPrompt.AuthenticationCallback build(AuthCallbackFactory listener) {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.onError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // onHelp takes only the message, so helpCode is not passed on.
                listener.onHelp(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                listener.onSuccess(new AuthenticationResult(unwrap(result.getCryptoObject()), result.getAuthenticationType()));
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onFailure();
            }
        };
    }

    @SuppressWarnings("deprecation")
    private static CryptoSource unwrap(BiometricPrompt.CryptoObject cryptoObject) {
        // A missing crypto object yields null. Otherwise cipher, signature, MAC and identity
        // credential are checked in that order, and the first non-null one is wrapped. A crypto
        // object holding none of them also yields null.
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return new CryptoSource(cryptoObject.getCipher());
        }
        if (cryptoObject.getSignature() != null) {
            return new CryptoSource(cryptoObject.getSignature());
        }
        if (cryptoObject.getMac() != null) {
            return new CryptoSource(cryptoObject.getMac());
        }
        if (cryptoObject.getIdentityCredential() != null) {
            return new CryptoSource(cryptoObject.getIdentityCredential());
        }
        return null;
    }
}
