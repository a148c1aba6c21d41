// Stand-in for expo-local-authentication's AuthOptions record (authenticateAsync options).
package expo.modules.localauthentication;

import expo.modules.kotlin.records.Record;

public class AuthOptions implements Record {
    public String promptMessage = "";
    public String promptSubtitle = "";
    public String promptDescription = "";
    public String cancelLabel;
    public boolean disableDeviceFallback;
    public boolean requireConfirmation = true;
    public BiometricsSecurityLevel biometricsSecurityLevel = BiometricsSecurityLevel.WEAK;

    public String getPromptMessage() {
        return promptMessage;
    }

    public String getPromptSubtitle() {
        return promptSubtitle;
    }

    public String getPromptDescription() {
        return promptDescription;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public boolean getDisableDeviceFallback() {
        return disableDeviceFallback;
    }

    public boolean getRequireConfirmation() {
        return requireConfirmation;
    }

    public BiometricsSecurityLevel getBiometricsSecurityLevel() {
        return biometricsSecurityLevel;
    }
}
