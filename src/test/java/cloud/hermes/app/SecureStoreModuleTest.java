/*
 * Drives the secure-store module through AppHost calls and inspects the SharedPreferences file it
 * writes, where each item is JSON holding a tag length and ciphertext under a name built from
 * keychain service and key. Tests cover separation by service, refusal of short authentication
 * tags, and items whose reads depend on a scripted user answer.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureStoreModuleTest {
    private SharedPreferences items;

    @Before
    public void start() {
        // Preferences come from the launched activity's context, so direct edits below hit the
        // same file the module reads.
        Activity activity = AppHost.launch();
        items = activity.getSharedPreferences("SecureStore", Context.MODE_PRIVATE);
    }

    @Test
    public void itemsAreKeptEncryptedPerKeychainService() throws Exception {
        AppHost.call("ExpoSecureStore.setValueWithKeyAsync [\"v1\", \"k\", {\"keychainService\": \"a\"}]");
        AppHost.call("ExpoSecureStore.setValueWithKeyAsync [\"v2\", \"k\", {\"keychainService\": \"b\"}]");
        // Service a and key k give the entry name a-k; its JSON records a 128-bit tag, and the
        // ciphertext does not contain the plain value.
        JSONObject stored = new JSONObject(items.getString("a-k", null));
        assertEquals(128, stored.getInt("tlen"));
        assertTrue(!stored.getString("ct").contains("v1"));
        assertEquals("\"v1\"", AppHost.call("ExpoSecureStore.getValueWithKeyAsync [\"k\", {\"keychainService\": \"a\"}]"));
        assertEquals("\"v2\"", AppHost.call("ExpoSecureStore.getValueWithKeyAsync [\"k\", {\"keychainService\": \"b\"}]"));
        // A key never written returns JSON null rather than an error.
        assertEquals("null", AppHost.call("ExpoSecureStore.getValueWithKeyAsync [\"unknown\", {\"keychainService\": \"a\"}]"));
    }

    @Test
    public void shortAuthenticationTagsAreRefused() throws Exception {
        AppHost.call("ExpoSecureStore.setValueWithKeyAsync [\"v\", \"k\", {}]");
        // With no keychainService the entry name starts with key_v1.
        JSONObject stored = new JSONObject(items.getString("key_v1-k", null));
        // commit writes synchronously, so the lowered 64-bit tag length is in place before the
        // read, which then fails asking for at least 96 bits.
        items.edit().putString("key_v1-k", stored.put("tlen", 64).toString()).commit();
        assertTrue(AppHost.call("ExpoSecureStore.getValueWithKeyAsync [\"k\", {}]").contains("at least 96 bits"));
    }

    @Test
    public void itemsBehindAuthenticationOpenOnlyForAKnownFinger() throws Exception {
        String options = "{\"keychainService\": \"vault\", \"requireAuthentication\": true, \"authenticationPrompt\": \"Unlock\"}";
        // Each user call scripts the next prompt answer; a touch is queued before both the write
        // and the read, and fail makes the later read report that it could not authenticate.
        AppHost.user("touch");
        AppHost.call("ExpoSecureStore.setValueWithKeyAsync [\"1234\", \"pin\", " + options + "]");
        AppHost.user("touch");
        assertEquals("\"1234\"", AppHost.call("ExpoSecureStore.getValueWithKeyAsync [\"pin\", {\"keychainService\": \"vault\"}]"));
        AppHost.user("fail");
        assertTrue(AppHost.call("ExpoSecureStore.getValueWithKeyAsync [\"pin\", " + options + "]").contains("Could not authenticate"));
    }
}
