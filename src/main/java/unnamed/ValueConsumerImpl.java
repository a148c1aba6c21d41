/*
 * A single-method contract that turns a keystore cipher into one ready for use, prompting for
 * biometrics when the options require it.
 */
package unnamed;

import javax.crypto.Cipher;

/**
 * Unlocks a keystore cipher for one secure-store operation: when the options require
 * authentication the user unlocks it through the biometric prompt; the cipher to use is returned.
 * It throws AuthenticationError when the user does not unlock it.
 */
public interface ValueConsumerImpl {
    Cipher authenticate(Cipher cipher, AuthenticationPromptOptions options) throws AuthenticationError;
}
