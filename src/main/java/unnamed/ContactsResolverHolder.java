/*
 * Backs ExpoContacts. Each JS function is a ContactsFunction with this module and a case number,
 * and activity results go to case 9 of the same class, which shares pickPromise and editPromise
 * with the pick and form cases. The public helpers give those cases the resolver, the current
 * activity and the permission checks. findContact assembles a ContactRecord from every Data row of
 * a contact. queryContacts pages contact ids and reads each one through findContact, and
 * applyContactData merges a JS map into a record. The change observer is built lazily and emits
 * onContactsChange.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import expo.modules.contacts.ContactQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The legacy contacts module, ExpoContacts (expo-contacts): its functions, which run
 * ContactsFunction's kinds, its state (the promises of a pending pick or edit form, the change
 * observer), permission checks, and reading, querying and changing contacts through the contacts
 * provider.
 */
public final class ContactsResolverHolder extends ExpoModule {
    private static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    private static final String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
    /**
     * applyContactData copies these keys as strings, and setName maps each one to a field. "name"
     * falls to its default branch and sets displayName.
     */
    private static final String[] NAME_KEYS = {"firstName", "middleName", "lastName", "namePrefix", "nameSuffix", "phoneticFirstName", "phoneticMiddleName", "phoneticLastName", "company", "jobTitle", "department", "note", "name"};

    /** The promise of the system contact picker in flight (request 2138), or null. */
    public BooleanConsumer pickPromise;
    /** The promise of the edit or insert form in flight (requests 2137 and 2139), or null. */
    public BooleanConsumer editPromise;
    /** Watches the provider while JS listens, sending onContactsChange. */
    public final ContactsObserverOwner observerOwner = new ContactsObserverOwner(LazyKt.lazy(() -> new ContactsObserver(resolver(), () -> {
        emitEvent("onContactsChange", new Bundle());
        return Unit.INSTANCE;
    })));

    public ContactsResolverHolder(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoContacts";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType map = ArgumentType.of(Map.class, true);
        ArgumentType string = ArgumentType.of(String.class, true);
        ArgumentType query = ArgumentType.of(ContactQuery.class, true);
        ArgumentType[] none = new ArgumentType[0];
        // The case numbers 0 to 8 pick each function's body, so changing one changes which body a
        // JS name runs.
        return Arrays.asList(
                promiseFunction("updateContactAsync", new ArgumentType[] {map}, new ContactsFunction(this, 0), true),
                promiseFunction("removeContactAsync", new ArgumentType[] {string}, new ContactsFunction(this, 1), true),
                promiseFunction("getPermissionsAsync", none, new ContactsFunction(this, 2), false),
                promiseFunction("writeContactToFileAsync", new ArgumentType[] {map}, new ContactsFunction(this, 3), true),
                promiseFunction("presentContactPickerAsync", none, new ContactsFunction(this, 4), false),
                promiseFunction("requestPermissionsAsync", none, new ContactsFunction(this, 5), false),
                promiseFunction("hasContactsAsync", none, new ContactsFunction(this, 6), false),
                promiseFunction("getContactsAsync", new ArgumentType[] {query}, new ContactsFunction(this, 7), false),
                promiseFunction("presentFormAsync", new ArgumentType[] {string, map, map}, new ContactsFunction(this, 8), false),
                // What Expo's event emitter calls when JS adds its first listener and removes its last.
                new AsyncFunctionDefinition("startObserving", new ArgumentType[] {string}, plainBody(args -> new ContactsObserverAction(observerOwner, 0).invoke())),
                new AsyncFunctionDefinition("stopObserving", new ArgumentType[] {string}, plainBody(args -> new ContactsObserverAction(observerOwner, 1).invoke())));
    }

    @Override
    public void onActivityResult(Activity activity, ActivityResultPayload payload) {
        // Every result, whatever its request code, goes to case 9 with this module, where the
        // promises stored by the pick and form cases are reachable.
        new ContactsFunction(this, 9).invoke(activity, payload);
    }

    public RuntimeHolder appContext() {
        return appContext;
    }

    public ContentResolver resolver() {
        // Read from the context on each call, never cached.
        return getAppContext().contextHolder.getContext().getContentResolver();
    }

    /** The app's permissions service; without one, the module can't check or ask. */
    public PermissionsManager permissionsManager() {
        PermissionsManager manager = appContext.permissions();
        if (manager == null) {
            throw new IllegalStateException("Permissions module is null. Are you sure all the installed Expo modules are properly linked?");
        }
        return manager;
    }

    /** The activity in front, which launches the picker and the forms. */
    public Activity currentActivity() {
        Activity activity = appContext.getCurrentActivity();
        // The activity is null once it is gone, and the picker and forms then fail with
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("The current activity is no longer available");
        }
        return activity;
    }

    /** Throws when READ_CONTACTS is not granted. */
    public void checkReadPermission() throws PermissionException {
        if (!permissionsManager().hasPermission(READ_CONTACTS)) {
            throw new PermissionException(READ_CONTACTS, null, 3);
        }
    }

    /** Throws when WRITE_CONTACTS is not granted. */
    public static void checkWritePermission(ContactsResolverHolder holder) throws PermissionException {
        if (!holder.permissionsManager().hasPermission(WRITE_CONTACTS)) {
            throw new PermissionException(WRITE_CONTACTS, null, 3);
        }
    }

    /** The lookup key of a contact id, or null when there is no such contact. */
    public static String findLookupKey(ContactsResolverHolder holder, String contactId) {
        // Queries only the lookup column of the Contacts row with this _id. With no such row,
        // moveToFirst is false and the result is null.
        Cursor cursor = holder.resolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, "_id = ?", new String[]{contactId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed in finally, even when reading throws.
            cursor.close();
        }
    }

    /**
     * The contact with an id, read from its data rows (lists only for the kinds in fields), or
     * null when the id is null or has no rows.
     */
    public static ContactRecord findContact(ContactsResolverHolder holder, String contactId, Set fields) {
        // A null id returns null without querying the provider.
        if (contactId == null) {
            return null;
        }
        // Every Data row of the contact comes back, across all of its raw contacts; the null
        // projection reads all columns.
        Cursor cursor = holder.resolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            ContactRecord contact = null;
            while (cursor.moveToNext()) {
                // The contact-level values come from the first row only, and later rows only add
                // their own data. With two raw contacts, rawContactId is that of whichever row
                // comes first.
                if (contact == null) {
                    contact = new ContactRecord(contactId);
                    contact.rawContactId = string(cursor, "raw_contact_id");
                    contact.lookupKey = string(cursor, "lookup");
                    contact.displayName = string(cursor, "display_name");
                    contact.imageUri = string(cursor, "photo_thumb_uri");
                    contact.rawImageUri = string(cursor, "photo_uri");
                    // starred holds "1" for a favourite, so any other value, or a missing column,
                    // reads as false.
                    contact.isFavorite = "1".equals(string(cursor, "starred"));
                }
                readRow(contact, cursor, fields);
            }
            // With no rows the loop never builds a record, so the result is null.
            return contact;
        } finally {
            cursor.close();
        }
    }

    private static void readRow(ContactRecord contact, Cursor cursor, Set fields) {
        // Name, organization and note rows are always read, whatever fields holds. fields only
        // filters the list kinds.
        String mimeType = string(cursor, "mimetype");
        if ("vnd.android.cursor.item/name".equals(mimeType)) {
            // A contact with several name or organization rows keeps the last one read, because
            // each row overwrites these fields.
            contact.firstName = string(cursor, "data2");
            contact.lastName = string(cursor, "data3");
            contact.prefix = string(cursor, "data4");
            contact.middleName = string(cursor, "data5");
            contact.suffix = string(cursor, "data6");
            contact.phoneticFirstName = string(cursor, "data7");
            contact.phoneticMiddleName = string(cursor, "data8");
            contact.phoneticLastName = string(cursor, "data9");
        } else if ("vnd.android.cursor.item/organization".equals(mimeType)) {
            contact.company = string(cursor, "data1");
            contact.jobTitle = string(cursor, "data4");
            contact.department = string(cursor, "data5");
        } else if ("vnd.android.cursor.item/note".equals(mimeType)) {
            contact.note = string(cursor, "data1");
        } else {
            int kind = BaseContactItem.kindOf(mimeType);
            // A negative kind is skipped. A known kind is added only when fields names its list
            // key, so a phone row is dropped when the phone key is absent.
            if (kind >= 0 && fields.contains(BaseContactItem.LIST_KEYS[kind])) {
                contact.lists[kind].add(BaseContactItem.fromCursor(kind, cursor));
            }
        }
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndex is -1 for a column the cursor lacks, and the check returns null instead
        // of calling getString with -1.
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    /**
     * The contact with the values of a JS map applied: the keys present replace the contact's
     * fields and lists. With no contact, a new one (not stored yet) is built from the map.
     */
    public static ContactRecord applyContactData(ContactsResolverHolder holder, ContactRecord contact, Map data) {
        // A given contact is changed in place and returned. Only when it is null is a new
        // ContactRecord with a null id made.
        ContactRecord record = contact != null ? contact : new ContactRecord(null);
        for (String key : NAME_KEYS) {
            // A key present with null clears the field, and other values go through
            // String.valueOf, so 42 becomes "42". Absent keys leave the field as it was.
            if (data.containsKey(key)) {
                Object value = data.get(key);
                setName(record, key, value != null ? String.valueOf(value) : null);
            }
        }
        if (data.containsKey("isFavorite")) {
            // Only Boolean.TRUE counts, so the string "true" or null sets false.
            record.isFavorite = Boolean.TRUE.equals(data.get("isFavorite"));
        }
        // image and rawImage change only when their value is a map. Inside it, a missing or null
        // uri clears the URI.
        if (data.get("image") instanceof Map) {
            Object uri = ((Map) data.get("image")).get("uri");
            record.imageUri = uri != null ? String.valueOf(uri) : null;
        }
        if (data.get("rawImage") instanceof Map) {
            Object uri = ((Map) data.get("rawImage")).get("uri");
            record.rawImageUri = uri != null ? String.valueOf(uri) : null;
        }
        for (int kind = 0; kind < BaseContactItem.LIST_KEYS.length; kind++) {
            Object list = data.get(BaseContactItem.LIST_KEYS[kind]);
            // A list value replaces the whole list, and items that are not maps are dropped, so
            // [1, {…}] keeps one item. A missing key or a non-list value leaves the list
            // untouched.
            if (list instanceof List) {
                record.lists[kind].clear();
                for (Object item : (List) list) {
                    if (item instanceof Map) {
                        record.lists[kind].add(BaseContactItem.fromMap(kind, (Map) item));
                    }
                }
            }
        }
        return record;
    }

    private static void setName(ContactRecord record, String key, String value) {
        switch (key) {
            case "firstName": record.firstName = value; break;
            case "middleName": record.middleName = value; break;
            case "lastName": record.lastName = value; break;
            case "namePrefix": record.prefix = value; break;
            case "nameSuffix": record.suffix = value; break;
            case "phoneticFirstName": record.phoneticFirstName = value; break;
            case "phoneticMiddleName": record.phoneticMiddleName = value; break;
            case "phoneticLastName": record.phoneticLastName = value; break;
            case "company": record.company = value; break;
            case "jobTitle": record.jobTitle = value; break;
            case "department": record.department = value; break;
            case "note": record.note = value; break;
            // Only "name" reaches the default, since every other entry of NAME_KEYS has its own
            // case.
            default: record.displayName = value; break;
        }
    }

    /**
     * One page of contacts: those whose selection column is LIKE the selection argument (all when
     * the column is null), in the sort order ("lastName" or by first name), from offset; a size of
     * 0 or less takes the rest.
     */
    public ContactPage queryContacts(int offset, int size, String[] selectionArgs, String selectionColumn, Set fields, String sort) {
        // Example: column display_name with argument "%ann%" keeps the matching contacts, and a
        // null column keeps every contact.
        String selection = selectionColumn != null ? selectionColumn + " LIKE ?" : null;
        // Any sort other than "lastName", null included, orders by sort_key.
        String order = "lastName".equals(sort) ? "sort_key_alt ASC" : "sort_key ASC";
        Cursor cursor = resolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id"}, selection, selectionArgs, order);
        // All matching ids are read before paging, so total counts every match and not only the
        // page.
        List<String> ids = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        int total = ids.size();
        // Example: 25 ids with offset 20 and size 10 give start 20 and end 25. Offset -3 starts at
        // 0, and offset 30 starts at 25, which gives an empty page.
        int start = Math.min(Math.max(offset, 0), total);
        int end = size > 0 ? Math.min(start + size, total) : total;
        ArrayList<ContactRecord> contacts = new ArrayList<>();
        for (String id : ids.subList(start, end)) {
            // Each contact costs one Data query, and an id without Data rows is left out. The page
            // can therefore hold fewer than end minus start contacts.
            ContactRecord contact = findContact(this, id, fields);
            if (contact != null) {
                contacts.add(contact);
            }
        }
        // The flags come from start, end and total, not from how many contacts were found.
        return new ContactPage(contacts, start > 0, end < total, total);
    }
}
