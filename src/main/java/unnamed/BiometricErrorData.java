/*
 * Holds the error code and message in final fields set once by the constructor.
 */
package unnamed;

/**
 * An authentication error of the biometric prompt (androidx.biometric BiometricErrorData): its
 * BiometricPrompt error code and the text to show, which may be null.
 */
public final class BiometricErrorData {
    public final int errorCode;
    public final CharSequence message;

    public BiometricErrorData(int errorCode, CharSequence message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
