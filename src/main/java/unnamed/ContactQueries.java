/*
 * Static helpers that read contacts through the repository's ContentResolver. findIds runs one
 * query over the Contacts table and applies offset and limit while it walks the cursor. findRows
 * then calls readContact once per id, and readContact runs one Contacts-table query plus one
 * Data-table query for each requested data kind. count queries the same table with no filter.
 * Every cursor is closed by try-with-resources, and a null cursor gives an empty result rather
 * than an error.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import expo.modules.contacts.next.domain.a;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Queries of the contacts next API over the Contacts provider: contact ids with a name filter,
 * ordering and paging, the contacts with chosen fields, and the number of contacts.
 */
public final class ContactQueries {
    private ContactQueries() {
    }

    /**
     * The ids of the contacts whose display name contains name (all when null), in sortOrder (see
     * order), skipping offset contacts and keeping at most limit (all when null).
     */
    public static List<ContactId> findIds(a repository, String name, String sortOrder, Integer offset, Integer limit) {
        ArrayList<ContactId> ids = new ArrayList<>();
        // Without a name there is no selection, so every contact matches. With a name, the % on
        // both sides makes it a substring match: "an" matches both Anna and Dan.
        String selection = name != null ? ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?" : null;
        String[] selectionArgs = name != null ? new String[] {"%" + name + "%"} : null;
        try (Cursor cursor = repository.resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[] {ContactsContract.Contacts._ID}, selection, selectionArgs, order(sortOrder))) {
            if (cursor == null) {
                return ids;
            }
            int skipped = 0;
            // Paging is done on the cursor. With offset 2 and limit 3 over 10 contacts, the first
            // two rows are skipped and the next three kept. A limit of 0 or less keeps nothing,
            // and an offset past the end returns an empty list.
            while (cursor.moveToNext() && (limit == null || ids.size() < limit)) {
                if (offset != null && skipped < offset) {
                    skipped++;
                    continue;
                }
                ids.add(new ContactId(cursor.getString(0)));
            }
        }
        return ids;
    }

    /**
     * The provider's order for one of the library's sort orders (ContactsSortOrder), as the legacy
     * API sorts: givenName and userDefault by the primary sort key, familyName by the alternative
     * (family name first) one, none and null in the provider's order. Another value is refused.
     */
    private static String order(String sortOrder) {
        // Null is treated as none, so a missing sort order means no ORDER BY.
        switch (sortOrder != null ? sortOrder : "none") {
            case "userDefault":
            case "givenName":
                return ContactsContract.Contacts.SORT_KEY_PRIMARY + " ASC";
            case "familyName":
                return ContactsContract.Contacts.SORT_KEY_ALTERNATIVE + " ASC";
            case "none":
                return null;
            default:
                throw new IllegalArgumentException("'" + sortOrder + "' is not a valid sort order: one of userDefault, givenName, familyName, none");
        }
    }

    /**
     * The same contacts as findIds, each read with the fields of keys: ContactDataKind keys read
     * that kind's Data rows, ProfileFieldKeys read a Contacts-table column. Fields not asked for
     * stay null, or empty for lists.
     */
    public static List<ContactDetailsSource> findRows(Set keys, a repository, String name, String sortOrder, Integer limit, Integer offset) {
        ArrayList<ContactDetailsSource> rows = new ArrayList<>();
        // findRows takes limit before offset, while findIds takes offset before limit. This call
        // passes them in findIds' order.
        for (ContactId id : findIds(repository, name, sortOrder, offset, limit)) {
            rows.add(readContact(keys, repository.resolver, id.value));
        }
        return rows;
    }

    /** The number of contacts in the provider. */
    public static int count(a repository) {
        try (Cursor cursor = repository.resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[] {ContactsContract.Contacts._ID}, null, null, null)) {
            // getCount counts every row of the unfiltered query, so the result ignores any name
            // filter that findIds would apply.
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    public static ContactDetailsSource readContact(Set keys, ContentResolver resolver, String contactId) {
        String displayName = null;
        Integer starred = null;
        String photoUri = null;
        String thumbnailUri = null;
        // All four profile columns are always queried, whatever keys contains. keys only decides,
        // further down, which of them are kept.
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[] {ProfileFieldKeys.FULL_NAME.column, ProfileFieldKeys.FAVOURITE.column, ProfileFieldKeys.IMAGE.column, ProfileFieldKeys.THUMBNAIL.column},
                ContactsContract.Contacts._ID + " = ?", new String[] {contactId}, null)) {
            // With no matching contact, every profile value stays null, and the Data queries below
            // return empty lists.
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(0);
                // isNull is checked first, so a null starred value gives no FavoriteFlag rather
                // than a number.
                starred = cursor.isNull(1) ? null : cursor.getInt(1);
                photoUri = cursor.getString(2);
                thumbnailUri = cursor.getString(3);
            }
        }
        return new ContactDetailsSource(
                contactId,
                keys.contains(ProfileFieldKeys.FULL_NAME) && displayName != null ? new DisplayName(displayName) : null,
                keys.contains(ProfileFieldKeys.FAVOURITE) && starred != null ? new FavoriteFlag(starred) : null,
                keys.contains(ProfileFieldKeys.IMAGE) ? new PhotoUri(photoUri) : null,
                keys.contains(ProfileFieldKeys.THUMBNAIL) ? new ThumbnailUri(thumbnailUri) : null,
                (NameSource) first(readRows(keys, resolver, contactId, ContactDataKind.NAME)),
                (OrganizationSource) first(readRows(keys, resolver, contactId, ContactDataKind.ORGANIZATION)),
                (NoteSource) first(readRows(keys, resolver, contactId, ContactDataKind.NOTE)),
                readRows(keys, resolver, contactId, ContactDataKind.EMAIL),
                readRows(keys, resolver, contactId, ContactDataKind.EVENT),
                readRows(keys, resolver, contactId, ContactDataKind.NICKNAME),
                readRows(keys, resolver, contactId, ContactDataKind.PHONE),
                readRows(keys, resolver, contactId, ContactDataKind.RELATION),
                readRows(keys, resolver, contactId, ContactDataKind.POSTAL_ADDRESS),
                readRows(keys, resolver, contactId, ContactDataKind.WEBSITE));
    }

    /** The contact's Data rows of kind, parsed; empty when keys does not ask for the kind. */
    private static List readRows(Set keys, ContentResolver resolver, String contactId, ContactDataKind kind) {
        // An unrequested kind costs no query and returns the shared immutable empty list, so
        // callers must not add to the result.
        if (!keys.contains(kind)) {
            return Collections.emptyList();
        }
        ArrayList rows = new ArrayList();
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, kind.getProjection(),
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[] {contactId, kind.getMimeType()}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rows.add(kind.parse(cursor));
            }
        }
        return rows;
    }

    private static Object first(List rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
