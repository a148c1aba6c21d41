/*
 * Immutable value holder for an authentication prompt text and two flags, with value-based
 * equality, hashing and a readable string form. Equal instances always produce the same hash
 * because both methods use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationPromptOptions {
    public final boolean requireAuthentication;
    public final String authenticationPrompt;
    public final boolean requireConfirmation;

    /**
     * The parameter order differs from the field order: the prompt comes first, then
     * requireAuthentication, then requireConfirmation.
     */
    public AuthenticationPromptOptions(String authenticationPrompt, boolean requireAuthentication, boolean requireConfirmation) {
        this.authenticationPrompt = authenticationPrompt;
        this.requireAuthentication = requireAuthentication;
        this.requireConfirmation = requireConfirmation;
    }

    /**
     * The same instance is equal without further checks. Otherwise the prompts must match by
     * Intrinsics.areEqual and both flags must be equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthenticationPromptOptions) {
                AuthenticationPromptOptions options = (AuthenticationPromptOptions)other;
                if (!Intrinsics.areEqual(this.authenticationPrompt, options.authenticationPrompt)) {
                    return false;
                }

                if (this.requireAuthentication != options.requireAuthentication) {
                    return false;
                }

                if (this.requireConfirmation != options.requireConfirmation) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the prompt's hash times 31 and passes it, with 31 and requireAuthentication,
        // to HashBuilder.addBoolean.
        int hash = HashBuilder.addBoolean(this.authenticationPrompt.hashCode() * 31, 31, this.requireAuthentication);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only the confirmation flag
        // changes this final addend.
        return Boolean.hashCode(this.requireConfirmation) + hash;
    }

    @Override
    public final String toString() {
        return "AuthenticationPromptOptions(authenticationPrompt=" + this.authenticationPrompt + ", requireAuthentication=" + this.requireAuthentication + ", requireConfirmation=" + this.requireConfirmation + ')';
    }
}
