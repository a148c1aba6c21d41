/*
 * A mutable in-memory contact: scalar name, organization, note, image and favourite fields, plus
 * one list of BaseContactItem rows for each entry of BaseContactItem.MIME_TYPES. buildOperations
 * turns the record into a ContentProviderOperation batch built from scalarRows and every list
 * item's content values. serialize turns the fields a caller names into a Bundle. rawContactId
 * decides whether the batch creates a new raw contact or rewrites the stored one's rows, and id
 * selects the Contacts row whose favourite flag a stored contact updates.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One contact of the legacy contacts API: its name, organization, note, image and favourite
 * fields and its eight lists of data rows; read from the provider, changed from a JS map, written
 * back as provider operations and handed to JS as a map.
 */
public final class ContactRecord {
    public String id;
    /** The raw contact that the data rows belong to; null for a contact not stored yet. */
    public String rawContactId;
    public String lookupKey;
    public String displayName;
    public String firstName;
    public String middleName;
    public String lastName;
    public String prefix;
    public String suffix;
    public String phoneticFirstName;
    public String phoneticMiddleName;
    public String phoneticLastName;
    public String company;
    public String jobTitle;
    public String department;
    public String note;
    public String imageUri;
    public String rawImageUri;
    public boolean isFavorite;
    /** The data rows, one list per BaseContactItem kind. */
    public final List[] lists = new List[BaseContactItem.MIME_TYPES.length];

    public ContactRecord(String id) {
        this.id = id;
        // Every slot gets its own empty ArrayList, so buildOperations and serialize never meet a
        // null list.
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList<BaseContactItem>();
        }
    }

    /** The eight lists: emails, phones, addresses, IM addresses, URLs, dates, relations, extra names. */
    public List[] dataLists() {
        // The array itself is returned, not a copy, so items added through it change this record.
        return lists;
    }

    /** The image at a file path or file:// URI. */
    public Bitmap loadBitmap(String uri) {
        String path = Uri.parse(uri).getPath();
        return BitmapFactory.decodeFile(path != null ? path : uri);
    }

    /** A bitmap as PNG bytes, as the photo row stores it. */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /** The values of the name, organization and note rows. */
    public ContentValues[] scalarRows() {
        ContentValues name = new ContentValues();
        // The data columns follow ContactsContract's StructuredName, Organization and Note kinds,
        // so in the name row data3 is the family name and data5 the middle name. Null fields are
        // put as null, which clears those columns.
        name.put("mimetype", "vnd.android.cursor.item/name");
        name.put("data1", displayName);
        name.put("data2", firstName);
        name.put("data5", middleName);
        name.put("data3", lastName);
        name.put("data4", prefix);
        name.put("data6", suffix);
        name.put("data7", phoneticFirstName);
        name.put("data8", phoneticMiddleName);
        name.put("data9", phoneticLastName);
        ContentValues organization = new ContentValues();
        organization.put("mimetype", "vnd.android.cursor.item/organization");
        organization.put("data1", company);
        organization.put("data4", jobTitle);
        organization.put("data5", department);
        ContentValues noteRow = new ContentValues();
        noteRow.put("mimetype", "vnd.android.cursor.item/note");
        noteRow.put("data1", note);
        // All three rows are returned even when every field is null, so buildOperations always
        // writes them.
        return new ContentValues[]{name, organization, noteRow};
    }

    /**
     * The provider operations that store this contact: for a stored contact, its name,
     * organization, note and list rows are deleted and written again; otherwise a new raw contact
     * is inserted with them.
     */
    public ArrayList<ContentProviderOperation> buildOperations() {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : scalarRows()) {
            rows.add(row);
        }
        for (List list : lists) {
            for (Object item : list) {
                rows.add(((BaseContactItem) item).buildContentValues());
            }
        }
        if (rawContactId == null) {
            // The raw contact insert must stay first, because each Data insert below gets its raw
            // contact id by back reference to operation 0.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue("account_type", null)
                    .withValue("account_name", null)
                    .withValue("starred", isFavorite ? 1 : 0)
                    .build());
            for (ContentValues row : rows) {
                operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference("raw_contact_id", 0)
                        .withValues(row)
                        .build());
            }
            return operations;
        }
        // For a stored contact, deletes are collected per mime type: first those present in rows,
        // then name, organization and note, then every list kind. A kind whose list is now empty
        // therefore still has its old rows removed.
        List<String> mimeTypes = new ArrayList<>();
        for (ContentValues row : rows) {
            String mimeType = row.getAsString("mimetype");
            if (!mimeTypes.contains(mimeType)) {
                mimeTypes.add(mimeType);
            }
        }
        mimeTypes.add("vnd.android.cursor.item/name");
        mimeTypes.add("vnd.android.cursor.item/organization");
        mimeTypes.add("vnd.android.cursor.item/note");
        for (String mimeType : BaseContactItem.MIME_TYPES) {
            if (!mimeTypes.contains(mimeType)) {
                mimeTypes.add(mimeType);
            }
        }
        // All deletes come before the inserts in the batch, so the rows just written are not
        // deleted again.
        for (String mimeType : mimeTypes) {
            operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                    .withSelection("raw_contact_id = ? AND mimetype = ?", new String[]{rawContactId, mimeType})
                    .build());
        }
        for (ContentValues row : rows) {
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue("raw_contact_id", rawContactId)
                    .withValues(row)
                    .build());
        }
        // The favourite flag is written to the Contacts row selected by id, not to the raw
        // contact, so id must be set for a stored contact.
        operations.add(ContentProviderOperation.newUpdate(ContactsContract.Contacts.CONTENT_URI)
                .withSelection("_id = ?", new String[]{id})
                .withValue("starred", isFavorite ? 1 : 0)
                .build());
        return operations;
    }

    /** The JS map of the contact, with only the given fields (and always id, name and type). */
    public Bundle serialize(Set fields) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("lookupKey", lookupKey);
        // The type is company only when both first and last name are null and a company is set, as
        // for a contact that has nothing but a company name. Otherwise it is person.
        bundle.putString("contactType", firstName == null && lastName == null && company != null ? "company" : "person");
        bundle.putString("name", displayName);
        putField(bundle, fields, "firstName", firstName);
        putField(bundle, fields, "middleName", middleName);
        putField(bundle, fields, "lastName", lastName);
        putField(bundle, fields, "namePrefix", prefix);
        putField(bundle, fields, "nameSuffix", suffix);
        putField(bundle, fields, "phoneticFirstName", phoneticFirstName);
        putField(bundle, fields, "phoneticMiddleName", phoneticMiddleName);
        putField(bundle, fields, "phoneticLastName", phoneticLastName);
        putField(bundle, fields, "company", company);
        putField(bundle, fields, "jobTitle", jobTitle);
        putField(bundle, fields, "department", department);
        putField(bundle, fields, "note", note);
        // imageAvailable is put whenever image is asked for, and is false without a uri. The image
        // map itself is put only when there is a uri.
        if (fields.contains("image")) {
            bundle.putBoolean("imageAvailable", imageUri != null);
            if (imageUri != null) {
                Bundle image = new Bundle();
                image.putString("uri", imageUri);
                bundle.putBundle("image", image);
            }
        }
        if (fields.contains("rawImage") && rawImageUri != null) {
            Bundle image = new Bundle();
            image.putString("uri", rawImageUri);
            bundle.putBundle("rawImage", image);
        }
        // isFavorite, like lookupKey, is put regardless of fields.
        bundle.putBoolean("isFavorite", isFavorite);
        for (int i = 0; i < lists.length; i++) {
            String key = BaseContactItem.LIST_KEYS[i];
            // A list that was asked for but is empty is left out, not sent as an empty array.
            if (fields.contains(key) && !lists[i].isEmpty()) {
                ArrayList<Bundle> items = new ArrayList<>();
                for (Object item : lists[i]) {
                    items.add(((BaseContactItem) item).serialize());
                }
                bundle.putParcelableArrayList(key, items);
            }
        }
        return bundle;
    }

    private static void putField(Bundle bundle, Set fields, String key, String value) {
        // Null values are omitted, so JS sees a missing key rather than a null.
        if (fields.contains(key) && value != null) {
            bundle.putString(key, value);
        }
    }
}
