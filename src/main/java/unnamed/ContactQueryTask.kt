/*
 * A suspend block that queries the Data table for one contact's rows of one ContactDataKind, using
 * that kind's projection and mime type. It returns each row parsed by the kind, in cursor order.
 */
package unnamed

import android.provider.ContactsContract
import expo.modules.contacts.next.domain.a
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the contacts Data rows of one kind for one contact, parsed by the kind, in provider order
 * (a suspend block for the IO dispatcher).
 */
class ContactQueryTask(
    @JvmField val repository: a,
    @JvmField val dataKind: ContactDataKind?,
    @JvmField val contactId: String,
    /** The caller's continuation when built as a started lambda; null for a block to run. */
    @JvmField val completion: Continuation<Any?>?,
    /** The merged lambda's case number (2: the data query). */
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A null dataKind throws IllegalArgumentException with this message before any query runs.
        val dataKind = requireNotNull(dataKind) { "The data kind to query is missing" }
        val rows = ArrayList<ValueSource>()
        // A null cursor skips the loop, so the result is an empty list, the same as for a contact
        // with no rows of the kind. use closes the cursor afterwards.
        repository.resolver.query(
            ContactsContract.Data.CONTENT_URI,
            dataKind.projection,
            ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(contactId, dataKind.mimeType),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                rows.add(dataKind.parse(cursor))
            }
        }
        return rows
    }
}
