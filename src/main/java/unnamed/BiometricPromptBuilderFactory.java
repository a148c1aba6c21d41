/*
 * Static wrappers over the framework android.hardware.biometrics.BiometricPrompt, which exists
 * from API level 28, so all calls to it sit in one place. Use them in order: createBuilder, the
 * setters, build, then one authenticate call; the framework's build throws
 * IllegalArgumentException when required fields such as the title are missing. The executors given
 * with the negative button and to authenticate run those callbacks, and cancelling the signal ends
 * the prompt.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Builds and starts the framework biometric prompt (androidx.biometric's Api28Impl).
 */
public final class BiometricPromptBuilderFactory {
    private BiometricPromptBuilderFactory() {
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void setTitle(BiometricPrompt.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }

    public static void setSubtitle(BiometricPrompt.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setDescription(BiometricPrompt.Builder builder, CharSequence description) {
        builder.setDescription(description);
    }

    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }

    public static BiometricPrompt build(BiometricPrompt.Builder builder) {
        return builder.build();
    }

    public static void authenticate(BiometricPrompt prompt, CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        prompt.authenticate(signal, executor, callback);
    }

    public static void authenticateWithCrypto(BiometricPrompt prompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        // The crypto object is unlocked only by a successful authentication and is handed back in
        // the callback's result.
        prompt.authenticate(cryptoObject, signal, executor, callback);
    }
}
