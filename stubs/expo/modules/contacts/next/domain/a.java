// Stand-in for expo-contacts' next contact repository (minified "domain.a"): reads and writes the
// Contacts provider for the next API. Only the members that the app's files call.
package expo.modules.contacts.next.domain;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

import unnamed.ContactDataOperation;
import unnamed.ContactId;
import unnamed.NewContact;

public class a {
    public final ContentResolver resolver;

    public a(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The first raw contact id of the contact, or null when the contact has none. */
    public String c(String contactId) {
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
                new String[] {ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[] {contactId}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        }
    }

    /** Inserts one Data row into its raw contact; true once written. */
    public boolean a(ContactDataOperation operation) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(operation.buildInsertOperation());
        resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        return true;
    }

    /** Creates a raw contact with the given rows and returns the id of the contact it belongs to. */
    public ContactId d(NewContact contact) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withValue(ContactsContract.RawContacts.STARRED, contact.starred)
                .build());
        for (ContactDataOperation entry : contact.entries) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValues(entry.getContentValues())
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .build());
        }
        ContentProviderResult[] results = resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        Uri rawContactUri = results[0].uri;
        try (Cursor cursor = resolver.query(rawContactUri, new String[] {ContactsContract.RawContacts.CONTACT_ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new IllegalStateException("The new raw contact " + rawContactUri + " has no contact");
            }
            return new ContactId(cursor.getString(0));
        }
    }
}
