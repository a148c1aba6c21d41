/*
 * Both terminal callbacks call controller.reset before they touch the promise, and both resolve
 * it, never reject. An error becomes a result object that holds the mapped name plus a "warning"
 * with the prompt's message. A failed attempt only clears controller.canceled.
 */
package unnamed;

import expo.modules.localauthentication.AuthOptions;

/**
 * The callback of one authenticateAsync prompt: settles its promise with {success: true} or with
 * the JS error name of the prompt's error, and frees the module for the next prompt.
 */
public final class AuthCallback extends PromptAuthCallback {
    public final BiometricController controller;
    public final BooleanConsumer promise;
    public final AuthOptions options;

    public AuthCallback(BiometricController controller, BooleanConsumer promise, AuthOptions options) {
        this.controller = controller;
        this.promise = promise;
        this.options = options;
    }

    @Override
    public void onAuthenticationSucceeded(AuthenticationResult result) {
        controller.reset();
        promise.resolve(BiometricController.successResult());
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        controller.reset();
        android.os.Bundle result = BiometricController.errorResult(2, errorName(errorCode));
        // A null error message is stored as a null "warning" rather than left out.
        result.putString("warning", errString != null ? errString.toString() : null);
        promise.resolve(result);
    }

    /** A rejected attempt: the prompt stays up for another try, so the promise stays pending. */
    @Override
    public void onAuthenticationFailed() {
        controller.canceled = false;
    }

    /** The JS error name of a BiometricPrompt error code. */
    private static String errorName(int errorCode) {
        // Several codes share a name: 5, 10 and 13 all give user_cancel, and 7 and 9 give lockout;
        // a code not listed, such as 2, gives unknown.
        switch (errorCode) {
            case 1:
            case 12:
                return "not_available";
            case 3:
                return "timeout";
            case 4:
                return "no_space";
            case 5:
            case 10:
            case 13:
                return "user_cancel";
            case 7:
            case 9:
                return "lockout";
            case 11:
                return "not_enrolled";
            case 14:
                return "passcode_not_set";
            default:
                return "unknown";
        }
    }
}
