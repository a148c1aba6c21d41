/*
 * Two methods build keystore alias strings from the options, the second also depending on the
 * authentication flag; the third creates a keystore entry and may throw GeneralSecurityException.
 */
package unnamed;

import expo.modules.securestore.SecureStoreOptions;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * expo-secure-store's key-based encryptor: the keystore alias of an item's key, and the creation
 * of that key.
 */
public interface ModuleComponent {
    String keyStoreAlias(SecureStoreOptions options);

    String extendedKeyStoreAlias(SecureStoreOptions options, boolean requireAuthentication);

    KeyStore.Entry createKeyStoreEntry(KeyStore store, SecureStoreOptions options) throws GeneralSecurityException;
}
