/*
 * A static helper around the framework BiometricPrompt.Builder; passing false lets a passive
 * biometric such as a face succeed without an extra confirm tap.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Sets whether the framework prompt asks the user to confirm after a passive biometric (API 29).
 */
public final class AllowedAuthenticatorsSetter {
    private AllowedAuthenticatorsSetter() {
    }

    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean required) {
        builder.setConfirmationRequired(required);
    }
}
