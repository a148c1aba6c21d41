/*
 * A suspend block on a CoroutineScope whose work depends on kind. Kind 9 writes the favourite flag
 * of a FavouriteChange's contact to the Contacts table and returns whether any row changed. Every
 * other kind resolves the lookup uri of contact and returns an edit Intent for it. Each secondary
 * constructor fills only the fields that its kind reads: kind 9 needs favourite and repository,
 * and the other kinds need contact.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.domain.a
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Contacts provider work for one contact, run on the IO dispatcher. Kind 5: the system edit form
 * intent of the contact (ACTION_EDIT on its lookup uri). Kind 9: stores the contact's favourite
 * (starred) flag; true when the contact was changed.
 */
class ContactLookupCoroutine private constructor(
    @JvmField val kind: Int,
    @JvmField val contact: Contact?,
    @JvmField val favourite: FavouriteChange?,
    @JvmField val repository: a?,
    /** The caller's continuation when built as a started lambda; null for a block to run. */
    @JvmField val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    constructor(kind: Int, completion: Continuation<Any?>?, contact: Contact) : this(kind, contact, null, null, completion)

    constructor(favourite: FavouriteChange, repository: a, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, favourite, repository, completion)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 9) {
            val favourite = favourite!!
            val values = ContentValues()
            // STARRED is stored as 1 or 0. update returns the number of rows it changed, so an
            // unknown contact id gives 0 and false rather than an error.
            values.put(ContactsContract.Contacts.STARRED, if (favourite.isFavourite) 1 else 0)
            val changed = repository!!.resolver.update(
                ContactsContract.Contacts.CONTENT_URI,
                values,
                ContactsContract.Contacts._ID + " = ?",
                arrayOf(favourite.contactId),
            )
            return changed > 0
        }
        val contact = contact!!
        val resolver = (contact.D.repository as a).resolver
        // contact.id is converted with toLong and appended to the Contacts CONTENT_URI, so an id
        // of 42 gives that URI with /42 at the end.
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id.toLong())
        // A contact that no longer exists has no lookup uri.
        val lookupUri = ContactsContract.Contacts.getLookupUri(resolver, contactUri) ?: throw ContactsException(20)
        return Intent(Intent.ACTION_EDIT).setDataAndType(lookupUri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
    }
}
