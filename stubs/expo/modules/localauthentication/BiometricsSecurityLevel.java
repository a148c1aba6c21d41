// Stand-in for expo-local-authentication's BiometricsSecurityLevel: "weak" or "strong" biometrics.
package expo.modules.localauthentication;

public enum BiometricsSecurityLevel {
    WEAK("weak"),
    STRONG("strong");

    /** The value that JS uses. */
    public final String value;

    BiometricsSecurityLevel(String value) {
        this.value = value;
    }

    /** The androidx BiometricManager.Authenticators flag: BIOMETRIC_WEAK (255) or BIOMETRIC_STRONG (15). */
    public int toNativeBiometricSecurityLevel() {
        return this == STRONG ? 15 : 255;
    }
}
