/*
 * Reads one column of a contact's Contacts row, selected by _ID. The three entry points differ
 * only in where the key comes from, and fetch and load require key to be non-null.
 */
package unnamed

import android.provider.ContactsContract
import expo.modules.contacts.next.domain.a

/**
 * A value of a contact's row in the Contacts table (ProfileFieldKeys: full name, favourite flag,
 * image, thumbnail), read as the contact's read-only fields are: fetch and load read key's column,
 * b the column of the key that it is given. The favourite flag reads as a boolean.
 */
class ContactProfileColumn(
    private val contactId: String,
    private val repository: a,
    private val key: ProfileFieldKeys?,
) : ContactReadOnlyField, ContactLoader, ContactCall {

    override fun fetch(continuation: Any?): Any? = read(key!!)

    override fun load(): Any? = read(key!!)

    override fun b(value: Any?, continuation: Any?): Any? = read(value as ProfileFieldKeys)

    private fun read(field: ProfileFieldKeys): Any? {
        repository.resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(field.column),
            ContactsContract.Contacts._ID + " = ?",
            arrayOf(contactId),
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Only the requested column is projected, so index 0 is that column. A FAVOURITE
                // value other than 1 gives false.
                return if (field === ProfileFieldKeys.FAVOURITE) cursor.getInt(0) == 1 else cursor.getString(0)
            }
        }
        // Reached when the cursor is null or has no row, that is, when no contact has that id.
        throw ContactsException(20)
    }
}
