/*
 * A coded exception raised when a secure-store key could not be unlocked, with the prompt's
 * failure kept as its cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * The user did not unlock a secure-store key: the biometric prompt failed or was canceled.
 */
public final class AuthenticationError extends CodedException {
    public AuthenticationError(String message, Throwable cause) {
        super(message, cause);
    }
}
