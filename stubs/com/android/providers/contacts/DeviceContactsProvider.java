// Stand-in for the device's contacts provider (the host's part; authority com.android.contacts):
// SQLite tables of contacts, raw contacts and data rows, with the columns that the app reads and
// writes. Like the device's provider, it gives each raw contact its own contact with a lookup key,
// keeps a contact's display name, sort keys and phone flag in step with its data rows, and tells
// observers of Contacts.CONTENT_URI about every change (once a batch). It serves a contact's vCard,
// built from its rows, behind as_vcard, and its photo's bytes behind photo and display_photo.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class DeviceContactsProvider extends ContentProvider {
    private static final int CONTACTS = 1;
    private static final int RAW_CONTACTS = 2;
    private static final int DATA = 3;
    private static final int VCARD = 4;
    private static final int PHOTO = 5;
    /** Added to a match for a URI that ends with a row id. */
    private static final int BY_ID = 10;
    private static final String[] TABLES = {null, "contacts", "raw_contacts", "data"};

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;
    private boolean inBatch;

    @Override
    public boolean onCreate() {
        String authority = ContactsContract.AUTHORITY;
        matcher.addURI(authority, "contacts", CONTACTS);
        matcher.addURI(authority, "contacts/#", CONTACTS + BY_ID);
        matcher.addURI(authority, "raw_contacts", RAW_CONTACTS);
        matcher.addURI(authority, "raw_contacts/#", RAW_CONTACTS + BY_ID);
        matcher.addURI(authority, "data", DATA);
        matcher.addURI(authority, "data/#", DATA + BY_ID);
        matcher.addURI(authority, "contacts/as_vcard/*", VCARD);
        matcher.addURI(authority, "contacts/#/photo", PHOTO);
        matcher.addURI(authority, "contacts/#/display_photo", PHOTO);
        // The tables live in an in-memory database, so every contact is gone when the process
        // ends, unlike the device's provider, which keeps them in a database file.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, lookup TEXT, display_name TEXT,"
                + " sort_key TEXT, sort_key_alt TEXT, starred INTEGER NOT NULL DEFAULT 0,"
                + " has_phone_number INTEGER NOT NULL DEFAULT 0, photo_uri TEXT, photo_thumb_uri TEXT)");
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                + " account_type TEXT, account_name TEXT, starred INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0)");
        StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER NOT NULL, mimetype TEXT, is_primary INTEGER NOT NULL DEFAULT 0,"
                + " is_super_primary INTEGER NOT NULL DEFAULT 0");
        for (int i = 1; i <= 14; i++) {
            data.append(", data").append(i).append(" TEXT");
        }
        db.execSQL(data.append(", data15 BLOB)").toString());
        // Data rows as apps read them: with their contact's id, lookup key, name, star and photos.
        db.execSQL("CREATE VIEW data_view AS SELECT data.*, raw_contacts.contact_id AS contact_id, contacts.lookup AS lookup,"
                + " contacts.display_name AS display_name, contacts.starred AS starred, contacts.photo_uri AS photo_uri,"
                + " contacts.photo_thumb_uri AS photo_thumb_uri FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id"
                + " JOIN contacts ON contacts._id = raw_contacts.contact_id");
        return true;
    }

    private int match(Uri uri) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown contacts URI " + uri);
        }
        return match;
    }

    /** The selection, narrowed to the row id that the URI ends with. */
    private static String where(int match, String selection) {
        return match > BY_ID ? DatabaseUtils.concatenateWhere(selection, "_id = ?") : selection;
    }

    private static String[] whereArgs(int match, Uri uri, String[] selectionArgs) {
        return match > BY_ID ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()}) : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No READ_CONTACTS or WRITE_CONTACTS permission is checked here or in the other calls,
        // unlike the device's provider, which refuses callers that lack them.
        int match = match(uri);
        String table = match % BY_ID == DATA ? "data_view" : TABLES[match % BY_ID];
        Cursor cursor = db.query(table, projection, where(match, selection), whereArgs(match, uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * The contact's vCard, or its photo's bytes (both the thumbnail and the display photo), as a
     * read-only file in the provider's cache, as the device's provider serves its photo files.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = matcher.match(uri);
        if (match != VCARD && match != PHOTO) {
            return super.openFile(uri, mode);
        }
        // Both photo and display_photo give the same data15 bytes here; the device's provider
        // serves display_photo from its separate store of full-size photo files.
        byte[] bytes = match == VCARD ? vCard(uri.getLastPathSegment()) : photo(uri.getPathSegments().get(1));
        if (bytes == null) {
            throw new FileNotFoundException("Nothing at " + uri);
        }
        try {
            File file = File.createTempFile("contact", null, getContext().getCacheDir());
            Files.write(file.toPath(), bytes);
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            file.delete();
            return descriptor;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /** The bytes of the contact's photo row, or null when it has none. */
    private byte[] photo(String contactId) {
        try (Cursor cursor = db.query("data_view", new String[]{"data15"}, "contact_id = ? AND mimetype = ? AND data15 IS NOT NULL",
                new String[]{contactId, "vnd.android.cursor.item/photo"}, null, null, "_id")) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }

    /**
     * The vCard (3.0) of the contact with that lookup key, from its data rows: name, nickname,
     * organization, phones, emails, addresses, websites, birthday and note; null without a contact.
     */
    private byte[] vCard(String lookup) {
        StringBuilder card = new StringBuilder();
        String name = null;
        try (Cursor cursor = db.query("data_view", null, "lookup = ?", new String[]{lookup}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                String type = column(cursor, "data2");
                // Only these kinds of rows reach the card; the device's vCard composer also writes
                // others, such as the photo and instant-messaging addresses.
                switch (cursor.getString(cursor.getColumnIndexOrThrow("mimetype"))) {
                    case "vnd.android.cursor.item/name":
                        line(card, "N", null, cursor, "data3", "data2", "data5", "data4", "data6");
                        break;
                    case "vnd.android.cursor.item/nickname":
                        line(card, "NICKNAME", null, cursor, "data1");
                        break;
                    case "vnd.android.cursor.item/organization":
                        line(card, "ORG", null, cursor, "data1", "data5");
                        line(card, "TITLE", null, cursor, "data4");
                        break;
                    case "vnd.android.cursor.item/phone_v2":
                        line(card, "TEL", vCardType(type, "HOME", "CELL", "WORK"), cursor, "data1");
                        break;
                    case "vnd.android.cursor.item/email_v2":
                        line(card, "EMAIL", vCardType(type, "HOME", "WORK"), cursor, "data1");
                        break;
                    case "vnd.android.cursor.item/postal-address_v2":
                        line(card, "ADR", vCardType(type, "HOME", "WORK"), cursor, "data5", "data6", "data4", "data7", "data8", "data9", "data10");
                        break;
                    case "vnd.android.cursor.item/website":
                        line(card, "URL", null, cursor, "data1");
                        break;
                    case "vnd.android.cursor.item/contact_event":
                        if ("3".equals(type)) {
                            line(card, "BDAY", null, cursor, "data1");
                        }
                        break;
                    case "vnd.android.cursor.item/note":
                        line(card, "NOTE", null, cursor, "data1");
                        break;
                    default:
                        break;
                }
            }
        }
        if (name == null) {
            return null;
        }
        return ("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + escape(name) + "\r\n" + card + "END:VCARD\r\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The vCard TYPE of a provider type number (1, 2, ...), or null for another. */
    private static String vCardType(String type, String... types) {
        int index = type != null ? Integer.parseInt(type) - 1 : -1;
        return index >= 0 && index < types.length ? types[index] : null;
    }

    /** A vCard line of the columns' values, joined by ';'; none when every column is empty. */
    private static void line(StringBuilder card, String property, String type, Cursor cursor, String... columns) {
        StringBuilder values = new StringBuilder();
        boolean any = false;
        for (int i = 0; i < columns.length; i++) {
            String value = column(cursor, columns[i]);
            any |= value != null;
            values.append(i > 0 ? ";" : "").append(value != null ? escape(value) : "");
        }
        if (any) {
            card.append(property).append(type != null ? ";TYPE=" + type : "").append(':').append(values).append("\r\n");
        }
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }

    @Override
    public String getType(Uri uri) {
        // This is always null in this stub, unlike the device's provider, which gives the MIME
        // type of a contacts, raw contacts or data URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        long id;
        if (match == RAW_CONTACTS) {
            // A new raw contact makes a new contact, whose lookup key names the raw contact.
            ContentValues contact = new ContentValues();
            // Each raw contact always gets a new contact of its own here; the device's provider
            // may instead join it to an existing contact that matches, such as one with the same
            // name.
            contact.put("starred", values.getAsInteger("starred") != null ? values.getAsInteger("starred") : 0);
            long contactId = db.insertOrThrow("contacts", null, contact);
            ContentValues raw = new ContentValues(values);
            raw.put("contact_id", contactId);
            id = db.insertOrThrow("raw_contacts", null, raw);
            contact.put("lookup", "r" + id);
            db.update("contacts", contact, "_id = ?", new String[]{String.valueOf(contactId)});
        } else if (match == DATA) {
            id = db.insertOrThrow("data", null, values);
            refresh(contactsOf("data_view", "_id = ?", new String[]{String.valueOf(id)}));
        } else {
            throw new UnsupportedOperationException("Cannot insert into " + uri);
        }
        notifyChange();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        String where = where(match, selection);
        String[] args = whereArgs(match, uri, selectionArgs);
        Set<String> contacts = match % BY_ID == DATA ? contactsOf("data_view", where, args) : new LinkedHashSet<>();
        // Setting starred on a contact here leaves its raw contacts unchanged, unlike the device's
        // provider, which passes the star on to them.
        int count = db.update(TABLES[match % BY_ID], values, where, args);
        refresh(contacts);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        String where = where(match, selection);
        String[] args = whereArgs(match, uri, selectionArgs);
        int count;
        if (match % BY_ID == DATA) {
            Set<String> contacts = contactsOf("data_view", where, args);
            count = db.delete("data", where, args);
            refresh(contacts);
        } else {
            // A contact goes with its raw contacts, and raw contacts with their data rows.
            String rawWhere = where;
            String[] rawArgs = args;
            if (match % BY_ID == CONTACTS) {
                rawWhere = "contact_id IN (SELECT _id FROM contacts WHERE " + (where != null ? where : "1") + ")";
            }
            Set<String> contacts = contactsOf("raw_contacts", rawWhere, rawArgs);
            // Raw contacts and their data rows are removed at once here, while the device's
            // provider, for raw contacts of an account and a caller that is not a sync adapter,
            // only marks them deleted until the sync adapter removes them.
            db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + (rawWhere != null ? rawWhere : "1") + ")", rawArgs);
            count = db.delete("raw_contacts", rawWhere, rawArgs);
            int gone = db.delete("contacts", "_id NOT IN (SELECT contact_id FROM raw_contacts)", null);
            if (match % BY_ID == CONTACTS) {
                count = gone;
            }
            refresh(contacts);
        }
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        db.beginTransaction();
        inBatch = true;
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            inBatch = false;
            db.endTransaction();
            notifyChange();
        }
    }

    private void notifyChange() {
        if (!inBatch) {
            getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        }
    }

    /** The ids of the contacts that the rows of a table or view belong to. */
    private Set<String> contactsOf(String table, String selection, String[] selectionArgs) {
        Set<String> ids = new LinkedHashSet<>();
        try (Cursor cursor = db.query(table, new String[]{"contact_id"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /**
     * Sets each contact's display name from its data rows (the name row's display name or its
     * parts, else a nickname, company, phone number or email, in that order), its sort keys (the
     * alternative one family name first), whether it has a phone number, and its photo URIs.
     */
    private void refresh(Set<String> contactIds) {
        for (String contactId : contactIds) {
            String[] args = {contactId};
            String[] best = new String[5];
            String familyFirst = null;
            boolean hasPhoto = false;
            try (Cursor cursor = db.query("data_view", null, "contact_id = ?", args, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mimetype"));
                    String value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                    int rank = rank(mimeType);
                    hasPhoto |= "vnd.android.cursor.item/photo".equals(mimeType) && !cursor.isNull(cursor.getColumnIndexOrThrow("data15"));
                    if (rank == 0) {
                        String given = join(" ", column(cursor, "data4"), column(cursor, "data2"), column(cursor, "data5"));
                        String family = join(" ", column(cursor, "data3"), column(cursor, "data6"));
                        value = value != null && !value.isEmpty() ? value : join(" ", given, family);
                        familyFirst = family != null && given != null ? family + ", " + given : value;
                    }
                    if (rank >= 0 && best[rank] == null && value != null && !value.isEmpty()) {
                        best[rank] = value;
                    }
                }
            }
            String name = null;
            for (String candidate : best) {
                name = name != null ? name : candidate;
            }
            ContentValues values = new ContentValues();
            values.put("display_name", name);
            values.put("sort_key", name);
            values.put("sort_key_alt", best[0] != null ? familyFirst : name);
            values.put("has_phone_number", best[3] != null ? 1 : 0);
            // A photo row's image is the contact's photo, and its thumbnail.
            Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
            values.put("photo_uri", hasPhoto ? Uri.withAppendedPath(contactUri, "display_photo").toString() : null);
            values.put("photo_thumb_uri", hasPhoto ? Uri.withAppendedPath(contactUri, "photo").toString() : null);
            db.update("contacts", values, "_id = ?", args);
        }
    }

    /** Which data rows name a contact, best first: name, nickname, company, phone, email. */
    private static int rank(String mimeType) {
        // Phonetic name rows get no rank here, while the device's provider uses them for the
        // display name ahead of a nickname.
        switch (String.valueOf(mimeType)) {
            case "vnd.android.cursor.item/name": return 0;
            case "vnd.android.cursor.item/nickname": return 1;
            case "vnd.android.cursor.item/organization": return 2;
            case "vnd.android.cursor.item/phone_v2": return 3;
            case "vnd.android.cursor.item/email_v2": return 4;
            default: return -1;
        }
    }

    private static String column(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null || value.isEmpty() ? null : value;
    }

    /** The non-null parts joined, or null when there are none. */
    private static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                joined.append(joined.length() > 0 ? separator : "").append(part);
            }
        }
        return joined.length() > 0 ? joined.toString() : null;
    }
}
