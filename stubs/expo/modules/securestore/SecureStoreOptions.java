// Stand-in for expo-secure-store's SecureStoreOptions: the options JS passes with an item.
package expo.modules.securestore;

import expo.modules.kotlin.records.Record;

public class SecureStoreOptions implements Record {
    public String keychainService = "key_v1";
    public boolean requireAuthentication;
    public String authenticationPrompt = " ";
    public boolean requireConfirmation = true;
}
