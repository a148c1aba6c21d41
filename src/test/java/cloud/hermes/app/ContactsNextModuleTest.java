/*
 * Covers the object-style contacts API, where contacts come back as references such as "Contact#1"
 * and field getters, setters and list edits are called on them. Before each test Ann Lee is added
 * as an existing contact with id "1", and Bob Stone is created through the API as Contact#1 with
 * every field set. Each contact the API returns gets a new reference, numbered on, even one it
 * returned before, so queries give Contact#2, Contact#3 and so on.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsNextModuleTest {

    @Before
    public void start() throws Exception {
        AppHost.launch();
        AppHost.user("contact Ann Lee");
        assertEquals("Contact#1", AppHost.call("ExpoContactsNext.Contact.create [{\"givenName\": \"Bob\", \"familyName\": \"Stone\","
                + " \"company\": \"Acme\", \"note\": \"met in Oslo\", \"isFavourite\": true,"
                + " \"emails\": [{\"address\": \"bob@example.com\", \"label\": \"work\"}],"
                + " \"dates\": [{\"date\": {\"year\": 1990, \"month\": 3, \"day\": 7}, \"label\": \"birthday\"}]}]"));
    }

    private static JSONObject details(String contact, String fields) throws Exception {
        // An empty fields string passes no argument, and the details then hold every field.
        return new JSONObject(AppHost.call(contact + ".getDetails [" + fields + "]"));
    }

    @Test
    public void createStoresEveryFieldThatTheDetailsReadBack() throws Exception {
        JSONObject bob = details("Contact#1", "");
        assertEquals("Bob Stone", bob.getString("fullName"));
        assertEquals("Acme", bob.getString("company"));
        assertTrue(bob.getBoolean("isFavourite"));
        assertEquals("bob@example.com", bob.getJSONArray("emails").getJSONObject(0).getString("address"));
        assertEquals(1990, bob.getJSONArray("dates").getJSONObject(0).getJSONObject("date").getInt("year"));
    }

    @Test
    public void queriesFilterByNameAndPageInTheSortOrder() throws Exception {
        assertEquals("true", AppHost.call("ExpoContactsNext.Contact.hasAny"));
        // "sto" matches only Bob, who comes back under a new reference.
        assertEquals("[\"Contact#2\"]", AppHost.call("ExpoContactsNext.Contact.getAll [{\"name\": \"sto\"}]"));
        // Renaming Bob to Aaron puts him first by given name, so limit 1 at offset 1 gives Ann, as
        // Contact#3.
        AppHost.call("Contact#1.setGivenName [\"Aaron\"]");
        assertEquals("[\"Contact#3\"]", AppHost.call("ExpoContactsNext.Contact.getAll [{\"limit\": 1, \"offset\": 1, \"sortOrder\": \"givenName\"}]"));
        assertEquals("\"Ann Lee\"", AppHost.call("Contact#3.getFullName"));
        String byFamily = AppHost.call("ExpoContactsNext.Contact.getAllDetails [[\"familyName\"], {\"sortOrder\": \"familyName\"}]");
        assertTrue(byFamily, byFamily.indexOf("Lee") < byFamily.indexOf("Stone"));
        // A raw column-and-direction string is refused; only the named sort orders are accepted.
        assertTrue(AppHost.call("ExpoContactsNext.Contact.getAll [{\"sortOrder\": \"display_name ASC\"}]").contains("not a valid sort order"));
        String lee = AppHost.call("ExpoContactsNext.Contact.getAllDetails [[\"familyName\"], {\"name\": \"lee\"}]");
        // The name filter applies to getAllDetails as well, leaving Stone out.
        assertTrue(lee, lee.contains("\"familyName\":\"Lee\"") && !lee.contains("Stone"));
    }

    @Test
    public void fieldSettersWriteAndNullClears() throws Exception {
        // Setters give true; a new given name changes the full name, and a null note clears it.
        assertEquals("true", AppHost.call("Contact#1.setDepartment [\"Labs\"]"));
        assertEquals("\"Labs\"", AppHost.call("Contact#1.getDepartment"));
        assertEquals("true", AppHost.call("Contact#1.setGivenName [\"Robert\"]"));
        assertEquals("\"Robert Stone\"", AppHost.call("Contact#1.getFullName"));
        assertEquals("true", AppHost.call("Contact#1.setNote [null]"));
        assertEquals("null", AppHost.call("Contact#1.getNote"));
        assertEquals("true", AppHost.call("Contact#1.setIsFavourite [false]"));
        assertEquals("false", AppHost.call("Contact#1.getIsFavourite"));
    }

    @Test
    public void listRowsAreAddedUpdatedAndDeletedOnlyInTheirOwnList() throws Exception {
        // The id comes back quoted, so the quotes are stripped before it is put in later rows.
        String id = AppHost.call("Contact#1.addPhone [{\"number\": \"+1 555 0101\", \"label\": \"mobile\"}]").replace("\"", "");
        AppHost.call("Contact#1.updatePhone [{\"id\": \"" + id + "\", \"number\": \"+1 555 0199\", \"label\": \"work\"}]");
        // The update replaces number and label on the same row id, and the row reads back with
        // exactly these keys in this order.
        assertEquals("[{\"id\":\"" + id + "\",\"label\":\"work\",\"number\":\"+1 555 0199\"}]", AppHost.call("Contact#1.getPhones"));
        // Deleting that id as an email fails because it names a phone row; the phone delete then
        // succeeds.
        assertTrue(AppHost.call("Contact#1.deleteEmail [{\"id\": \"" + id + "\"}]").contains("Couldn't update the contact"));
        assertEquals("null", AppHost.call("Contact#1.deletePhone [{\"id\": \"" + id + "\"}]"));
        assertEquals("[]", AppHost.call("Contact#1.getPhones"));
        // A year below 1000 is kept as 987, neither padded nor shifted.
        AppHost.call("Contact#1.addDate [{\"date\": {\"year\": 987, \"month\": 12, \"day\": 24}, \"label\": \"anniversary\"}]");
        assertTrue(AppHost.call("Contact#1.getDates").contains("{\"year\":987,\"month\":12,\"day\":24}"));
        AppHost.call("Contact#1.addRelation [{\"name\": \"Rosa Diaz\", \"label\": \"domesticPartner\"}]");
        assertTrue(AppHost.call("Contact#1.getRelations").contains("\"label\":\"domesticPartner\""));
    }

    @Test
    public void patchKeepsWhatItLeavesOutAndUpdateReplacesAll() throws Exception {
        String email = new JSONArray(AppHost.call("Contact#1.getEmails")).getJSONObject(0).getString("id");
        // Patch changes only what it names: a null company clears it, the email with an id is
        // rewritten keeping its label "work", the one without an id is added, and note and dates
        // stay.
        AppHost.call("Contact#1.patch [{\"company\": null, \"emails\": [{\"id\": \"" + email + "\", \"address\": \"bob@stone.example\"}, {\"address\": \"rob@stone.example\"}]}]");
        JSONObject bob = details("Contact#1", "[\"givenName\", \"company\", \"note\", \"emails\", \"dates\"]");
        assertTrue(bob.isNull("company"));
        assertEquals("met in Oslo", bob.getString("note"));
        assertEquals(1, bob.getJSONArray("dates").length());
        assertEquals("{\"id\":\"" + email + "\",\"label\":\"work\",\"address\":\"bob@stone.example\"}", bob.getJSONArray("emails").getJSONObject(0).toString());
        assertEquals("rob@stone.example", bob.getJSONArray("emails").getJSONObject(1).getString("address"));
        // Update replaces the whole contact, so the note and emails it leaves out are cleared.
        AppHost.call("Contact#1.update [{\"givenName\": \"Rob\"}]");
        bob = details("Contact#1", "[\"givenName\", \"note\", \"emails\"]");
        assertEquals("Rob", bob.getString("givenName"));
        assertTrue(bob.isNull("note"));
        assertEquals(0, bob.getJSONArray("emails").length());
    }

    @Test
    public void deletedContactIsAnUnknownId() throws Exception {
        // After delete, reads fail as an unknown contact and setters fail for having no raw
        // contact.
        assertEquals("null", AppHost.call("Contact#1.delete"));
        assertTrue(AppHost.call("Contact#1.getDetails").contains("Couldn't find the contact"));
        assertTrue(AppHost.call("Contact#1.setGivenName [\"Nobody\"]").contains("no raw contact"));
    }

    @Test
    public void imageIsSetFromAUriAndCleared() throws Exception {
        // Makes an image available at that content URI for setImage to read.
        AppHost.user("image content://media/external/images/media/7 examples/tile.png");
        assertEquals("null", AppHost.call("Contact#1.getImage"));
        assertEquals("true", AppHost.call("Contact#1.setImage [\"content://media/external/images/media/7\"]"));
        String photo = AppHost.call("Contact#1.getImage");
        // The photo is stored on the contact, and its display_photo URI gives the same bytes as
        // the source image.
        assertTrue(photo, photo.endsWith("display_photo\""));
        assertEquals(AppHost.call("ImageStoreManager.getBase64ForTag [\"content://media/external/images/media/7\"]"),
                AppHost.call("ImageStoreManager.getBase64ForTag [" + photo + "]"));
        // Clearing the image clears the thumbnail as well.
        AppHost.call("Contact#1.setImage [null]");
        assertEquals("null", AppHost.call("Contact#1.getThumbnail"));
    }

    @Test
    public void pickerGivesThePickedContactAndTheEditFormSettlesWhenClosed() throws Exception {
        AppHost.user("pick content://com.android.contacts/contacts/1");
        // The picked contact, Ann, comes back under a new reference; with no pick queued the
        // picker gives null.
        assertEquals("Contact#2", AppHost.call("ExpoContactsNext.Contact.presentPicker"));
        assertEquals("\"Ann Lee\"", AppHost.call("Contact#2.getFullName"));
        assertEquals("null", AppHost.call("ExpoContactsNext.Contact.presentPicker"));
        // The edit form settles as false, and the log shows an EDIT intent.
        assertEquals("false", AppHost.call("Contact#1.presentEditForm"));
        assertTrue(AppHost.deviceLog.get(0).contains("android.intent.action.EDIT"));
    }
}
