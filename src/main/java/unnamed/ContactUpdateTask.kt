/*
 * Runs one row update on the contacts provider when invoked. The Data row whose _id equals
 * update.name receives update.contentValues through the repository's resolver. The completion and
 * kind fields let the same object serve as a started coroutine lambda or as a plain block.
 */
package unnamed

import android.provider.ContactsContract
import expo.modules.contacts.next.domain.a
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes an update into one existing contacts Data row (a suspend block for the IO dispatcher):
 * true when the row was changed.
 */
class ContactUpdateTask(
    @JvmField val update: ExistingFieldRecord,
    @JvmField val repository: a,
    /** The caller's continuation when built as a started lambda; null for a block to run. */
    @JvmField val completion: Continuation<Any?>?,
    /** The merged lambda's case number (9: the row update). */
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val changed = repository.resolver.update(
            ContactsContract.Data.CONTENT_URI,
            update.contentValues,
            ContactsContract.Data._ID + " = ?",
            arrayOf(update.name),
        )
        // update returns how many rows changed, so 0 means that no row has that id, and the result
        // is false.
        return changed > 0
    }
}
