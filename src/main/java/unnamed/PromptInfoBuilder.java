/*
 * One class serves as both input and output. build reads the input fields (message, cancelLabel,
 * securityLevel, requireConfirmation) into the matching output fields of a new instance and
 * carries subtitle and description across unchanged. The builder itself is not changed, so each
 * call to build gives a separate copy.
 */
package unnamed;

/**
 * The options of one biometric prompt (androidx BiometricPrompt.PromptInfo) and their builder: a
 * caller sets message, subtitle, description, securityLevel, cancelLabel and requireConfirmation,
 * and build() gives the prompt info with title, negative button text, confirmation and allowed
 * authenticators.
 */
public final class PromptInfoBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeButtonText;
    public boolean confirmationRequired = true;
    /** BiometricManager.Authenticators flags; 0 means none was chosen. */
    public int allowedAuthenticators;

    public String message;
    public int securityLevel;
    public String cancelLabel;
    /**
     * Starts true, so confirmation stays required unless a caller sets this to false.
     */
    public boolean requireConfirmation = true;

    public PromptInfoBuilder build() {
        PromptInfoBuilder info = new PromptInfoBuilder();
        info.title = this.message;
        info.subtitle = this.subtitle;
        info.description = this.description;
        info.negativeButtonText = this.cancelLabel;
        info.confirmationRequired = this.requireConfirmation;
        // securityLevel is copied as the authenticator flags with no mapping; a level of 0 gives
        // 0.
        info.allowedAuthenticators = this.securityLevel;
        return info;
    }
}
