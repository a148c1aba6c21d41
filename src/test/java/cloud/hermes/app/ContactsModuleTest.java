/*
 * Tests the legacy contacts module against two contacts that AppHost.user adds before each test,
 * Ann Lee as id "1" and Bob Stone as id "2". grant gives read and write permission without a
 * dialog, while the first test goes through the permission answers instead. deviceLog holds only
 * what the latest call logged, so each check reads index 0, and a call that logs nothing leaves it
 * empty.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactsModuleTest {

    @Before
    public void start() {
        AppHost.launch();
        AppHost.user("contact Ann Lee");
        AppHost.user("contact Bob Stone");
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }

    @Test
    public void permissionsFollowTheUsersAnswerAndGuardReading() throws Exception {
        // Without an answer the status is undetermined, and hasContactsAsync fails naming the
        // missing permission.
        assertTrue(AppHost.call("ExpoContacts.getPermissionsAsync").contains("\"status\":\"undetermined\""));
        assertTrue(AppHost.call("ExpoContacts.hasContactsAsync").contains("Missing android.permission.READ_CONTACTS"));
        // A deny and then an allow show that the request reports each answer in turn; once reading
        // is allowed, the two seeded contacts make hasContactsAsync true.
        AppHost.user("deny");
        assertTrue(AppHost.call("ExpoContacts.requestPermissionsAsync").contains("\"status\":\"denied\""));
        AppHost.user("allow");
        assertTrue(AppHost.call("ExpoContacts.requestPermissionsAsync").contains("\"granted\":true"));
        assertEquals("true", AppHost.call("ExpoContacts.hasContactsAsync"));
    }

    @Test
    public void updateWritesTheRowsThatAQueryByIdReadsBack() throws Exception {
        grant();
        // Gives back the contact's id; the company, the labelled email and the birthday are
        // written to the contact.
        assertEquals("\"1\"", AppHost.call("ExpoContacts.updateContactAsync [{\"id\": \"1\", \"company\": \"Acme\","
                + " \"emails\": [{\"email\": \"ann@example.com\", \"label\": \"work\"}], \"dates\": [{\"day\": 14, \"month\": 1, \"year\": 1992, \"label\": \"birthday\"}]}]"));
        // Asking for ids "1" and "99" gives only Ann, so an unknown id is skipped by a query,
        // while an update of it fails.
        JSONObject ann = new JSONObject(AppHost.call("ExpoContacts.getContactsAsync [{\"id\": [\"1\", \"99\"], \"fields\": [\"emails\", \"company\", \"dates\"]}]"))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("Acme", ann.getString("company"));
        assertEquals("ann@example.com", ann.getJSONArray("emails").getJSONObject(0).getString("email"));
        assertEquals("work", ann.getJSONArray("emails").getJSONObject(0).getString("label"));
        JSONObject birthday = ann.getJSONArray("dates").getJSONObject(0);
        // The date's parts come back as given, so month 1 stays 1.
        assertEquals("14 1 1992", birthday.getInt("day") + " " + birthday.getInt("month") + " " + birthday.getInt("year"));
        assertTrue(AppHost.call("ExpoContacts.updateContactAsync [{\"id\": \"99\"}]").contains("Couldn't find the contact"));
    }

    @Test
    public void queriesFindByNameAndPageInTheSortOrder() throws Exception {
        grant();
        // Name matching is by substring, so "sto" finds only Bob Stone and total is 1.
        JSONObject byName = new JSONObject(AppHost.call("ExpoContacts.getContactsAsync [{\"name\": \"sto\"}]"));
        assertEquals("Bob Stone", byName.getJSONArray("data").getJSONObject(0).getString("name"));
        assertEquals(1, byName.getInt("total"));
        // Sorted by last name the order is Lee, Stone; a page of one at offset 1 is Stone, with a
        // page before it and none after.
        JSONObject page = new JSONObject(AppHost.call("ExpoContacts.getContactsAsync [{\"pageSize\": 1, \"pageOffset\": 1, \"sort\": \"lastName\"}]"));
        assertEquals("Bob Stone", page.getJSONArray("data").getJSONObject(0).getString("name"));
        assertTrue(page.getBoolean("hasPreviousPage") && !page.getBoolean("hasNextPage"));
    }

    @Test
    public void removedContactsAreGoneAndHasContactsSaysSo() throws Exception {
        grant();
        AppHost.call("ExpoContacts.removeContactAsync [\"1\"]");
        AppHost.call("ExpoContacts.removeContactAsync [\"2\"]");
        assertEquals("false", AppHost.call("ExpoContacts.hasContactsAsync"));
    }

    @Test
    public void vCardUriNamesTheContactsLookupKey() throws Exception {
        grant();
        // The vCard URI ends in the lookup key "r2"; the result is JSON text, so its slashes are
        // escaped.
        String uri = AppHost.call("ExpoContacts.writeContactToFileAsync [{\"id\": \"2\"}]");
        assertEquals("\"content:\\/\\/com.android.contacts\\/contacts\\/as_vcard\\/r2\"", uri);
        // Quotes are stripped and escaped slashes restored before the Base64 body is decoded into
        // vCard text.
        String vCard = new String(Base64.decode(AppHost.call("ImageStoreManager.getBase64ForTag [" + uri + "]").replace("\"", "").replace("\\/", "/"), Base64.DEFAULT));
        assertTrue(vCard, vCard.startsWith("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\n"));
        assertTrue(AppHost.call("ExpoContacts.writeContactToFileAsync [{\"id\": \"99\"}]").contains("Couldn't find the lookup key"));
    }

    @Test
    public void pickerGivesThePickedContactOrNothing() throws Exception {
        grant();
        // The queued pick is used by the first picker call; the second has no pick and gives null.
        AppHost.user("pick content://com.android.contacts/contacts/2");
        assertEquals("Stone", new JSONObject(AppHost.call("ExpoContacts.presentContactPickerAsync")).getString("lastName"));
        assertEquals("null", AppHost.call("ExpoContacts.presentContactPickerAsync"));
    }

    @Test
    public void formsSettleWhenTheContactsAppAnswers() throws Exception {
        grant();
        // With only an id the form edits that contact by lookup URI, and with only data it opens
        // an insert screen; each settles as "0".
        assertEquals("0", AppHost.call("ExpoContacts.presentFormAsync [\"1\", null, null]"));
        assertTrue(AppHost.deviceLog.get(0), AppHost.deviceLog.get(0).startsWith("started android.intent.action.EDIT content://com.android.contacts/contacts/lookup/r1/1"));
        assertEquals("0", AppHost.call("ExpoContacts.presentFormAsync [null, {\"firstName\": \"Cat\"}, null]"));
        assertTrue(AppHost.deviceLog.get(0), AppHost.deviceLog.get(0).startsWith("started android.intent.action.INSERT"));
        // With an id, the form edits that contact and opens no insert screen for the data as well.
        assertEquals("0", AppHost.call("ExpoContacts.presentFormAsync [\"1\", {\"firstName\": \"Cat\"}, null]"));
        assertEquals(1, AppHost.deviceLog.size());
        assertTrue(AppHost.deviceLog.get(0), AppHost.deviceLog.get(0).startsWith("started android.intent.action.EDIT"));
    }

    @Test
    public void changesAreSentOnlyWhileObserved() throws Exception {
        grant();
        // Changes are logged as onContactsChange events only between startObserving and
        // stopObserving.
        AppHost.call("ExpoContacts.startObserving [\"onContactsChange\"]");
        AppHost.call("ExpoContacts.removeContactAsync [\"1\"]");
        assertEquals("[event onContactsChange {}]", AppHost.deviceLog.toString());
        AppHost.call("ExpoContacts.stopObserving [\"onContactsChange\"]");
        AppHost.call("ExpoContacts.removeContactAsync [\"2\"]");
        assertTrue(AppHost.deviceLog.isEmpty());
    }
}
