/*
 * Subclasses must implement all three methods; onAuthenticationFailed carries no details, while an
 * error brings a code and a message.
 */
package unnamed;

/**
 * The client's callback for one biometric prompt (androidx BiometricPrompt.AuthenticationCallback):
 * told of the result, of an error that ended the prompt, or of one failed attempt.
 */
public abstract class PromptAuthCallback {
    public abstract void onAuthenticationError(int errorCode, CharSequence errString);

    public abstract void onAuthenticationSucceeded(AuthenticationResult result);

    public abstract void onAuthenticationFailed();
}
