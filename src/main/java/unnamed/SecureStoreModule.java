/*
 * Exposes two asynchronous functions to JavaScript, one that stores a value and one that reads it
 * back. A write gets or creates the keystore entry, encrypts the value, records the authentication
 * flag in the JSON and saves it to shared preferences. A read loads that JSON, chooses the key by
 * the stored flag and decrypts. Both hand this module to the encryptor as the implementation of
 * authenticate, which may block the calling thread on a biometric prompt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import expo.modules.securestore.SecureStoreOptions;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * expo-secure-store's module, ExpoSecureStore: items encrypted with an AES key of the Android
 * keystore (ModuleConverters' AESEncryptor part) and kept, as {ct, iv, tlen} JSON, in the
 * "SecureStore" shared preferences under "keychainService-key"; an item stored with
 * requireAuthentication is unlocked through the biometric prompt (authenticate).
 */
public final class SecureStoreModule extends ExpoModule implements ValueConsumerImpl {
    /** The AES encryptor. */
    private final ModuleConverters encryptor = new ModuleConverters(0);

    public SecureStoreModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoSecureStore";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // A null options argument is replaced with default options through options(...), so the
        // bodies never see null.
        ArgumentType string = ArgumentType.of(String.class, false);
        ArgumentType options = ArgumentType.of(SecureStoreOptions.class, true);
        return Arrays.asList(
                new AsyncFunctionDefinition("setValueWithKeyAsync", new ArgumentType[] {string, string, options}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    try {
                        return setItem((String) all[0], (String) all[1], options(all[2]), (Continuation) continuation);
                    } catch (Exception e) {
                        // Checked keystore or cipher failures leave the lambda as they are,
                        // without being wrapped in another exception.
                        throw SecureStoreModule.<RuntimeException>sneakyThrow(e);
                    }
                }),
                new AsyncFunctionDefinition("getValueWithKeyAsync", new ArgumentType[] {string, options}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    try {
                        return getItem((String) all[0], options(all[1]), (Continuation) continuation);
                    } catch (Exception e) {
                        throw SecureStoreModule.<RuntimeException>sneakyThrow(e);
                    }
                }));
    }

    /** Encrypts the value and keeps it under the options' keychain service and the key. */
    private Object setItem(String value, String key, SecureStoreOptions options, Continuation continuation) throws Exception {
        JSONObject item = (JSONObject) encryptor.encryptItem(value, entry(options, options.requireAuthentication, true), options, this, continuation);
        // The flag is stored beside the ciphertext so that a later read picks the same key,
        // whatever options that read is called with.
        item.put("requireAuthentication", options.requireAuthentication);
        // Service and key are joined with a hyphen, so service app and key token give app-token;
        // apply updates memory at once and writes to disk later.
        preferences().edit().putString(options.keychainService + "-" + key, item.toString()).apply();
        return Unit.INSTANCE;
    }

    /**
     * The value kept under the options' keychain service and the key, decrypted with the key that
     * it was stored with (by its own requireAuthentication flag), or null.
     */
    private Object getItem(String key, SecureStoreOptions options, Continuation continuation) throws Exception {
        String stored = preferences().getString(options.keychainService + "-" + key, null);
        // A key never written, or written under another service, reads as null without opening the
        // keystore.
        if (stored == null) {
            return null;
        }
        JSONObject item = new JSONObject(stored);
        // optBoolean gives false when the stored JSON lacks the flag, so such items use the key
        // without authentication.
        return encryptor.decryptItem(key, item, entry(options, item.optBoolean("requireAuthentication"), false), options, this, continuation);
    }

    /**
     * The cipher to use: as it is, or, when the options require authentication, once the user
     * has unlocked it through the biometric prompt.
     */
    @Override
    public Cipher authenticate(Cipher cipher, AuthenticationPromptOptions options) throws AuthenticationError {
        if (!options.requireAuthentication) {
            return cipher;
        }
        Activity activity = appContext.getCurrentActivity();
        // Without a suitable activity no prompt can be shown, so the call fails at once instead of
        // waiting.
        if (!(activity instanceof AuthExecutorContext)) {
            throw new AuthenticationError("No activity can show the authentication prompt", null);
        }
        CompletableFuture<Cipher> unlocked = new CompletableFuture<>();
        // The prompt starts on the UI thread while the calling thread waits on the future below.
        activity.runOnUiThread(() -> {
            PromptInfoBuilder prompt = new PromptInfoBuilder();
            prompt.message = options.authenticationPrompt;
            prompt.cancelLabel = "Cancel";
            prompt.requireConfirmation = options.requireConfirmation;
            prompt.securityLevel = 15;
            // Runnable::run runs each callback on the thread that delivers it.
            new MultiRoleHolder((AuthExecutorContext) activity, Runnable::run, new PromptAuthCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    unlocked.completeExceptionally(new AuthenticationError("Could not authenticate the user: " + errString, null));
                }

                @Override
                public void onAuthenticationSucceeded(AuthenticationResult result) {
                    unlocked.complete(result.cryptoSource != null ? result.cryptoSource.cipher : cipher);
                }

                @Override
                public void onAuthenticationFailed() {
                }
            }).startAuthentication(prompt.build(), new CryptoSource(cipher));
        });
        try {
            return unlocked.get();
        } catch (InterruptedException | ExecutionException e) {
            // An error callback arrives as an ExecutionException whose cause, the
            // AuthenticationError made above, becomes the cause here; an interrupt is wrapped
            // itself.
            throw new AuthenticationError("Could not authenticate the user", e.getCause() != null ? e.getCause() : e);
        }
    }

    /**
     * The keystore entry of the options' keychain service for items with or without
     * authentication; made when missing only if create (a write), a read makes none.
     */
    private KeyStore.SecretKeyEntry entry(SecureStoreOptions options, boolean requireAuthentication, boolean create) throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        String alias = encryptor.extendedKeyStoreAlias(options, requireAuthentication);
        // KeyStore.getEntry returns null for an absent alias, so a read of a key that was never
        // created passes null on; only a write with a missing alias creates one.
        KeyStore.Entry entry = !create || store.containsAlias(alias) ? store.getEntry(alias, null) : encryptor.createKeyStoreEntry(store, options);
        return (KeyStore.SecretKeyEntry) entry;
    }

    private SharedPreferences preferences() {
        return appContext.contextHolder.getContext().getSharedPreferences("SecureStore", Context.MODE_PRIVATE);
    }

    private static SecureStoreOptions options(Object options) {
        return options != null ? (SecureStoreOptions) options : new SecureStoreOptions();
    }

    // Rethrows a checked exception without declaring it, as the Kotlin bodies do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged; the
        // declared return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
