/*
 * Wraps BiometricPrompt.Builder.setAllowedAuthenticators, which exists only from API 30, so
 * callers must check the API level before calling.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Sets the authenticators the framework prompt accepts, device credential included (API 30).
 */
public final class DeviceCredentialSetter {
    private DeviceCredentialSetter() {
    }

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
        builder.setAllowedAuthenticators(authenticators);
    }
}
