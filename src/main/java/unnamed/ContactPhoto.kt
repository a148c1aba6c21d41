/*
 * Reads a contact's photo uri through ContactProfileColumn and replaces the photo Data rows of the
 * contact's raw contact. setPhoto makes its provider calls directly and returns true once they
 * finish.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract
import expo.modules.contacts.next.domain.a

/**
 * A contact's photo in the contacts provider: its URI (the Contacts table's photo_uri), and the
 * photo row set from the image at a URI, or removed for null.
 */
class ContactPhoto(
    private val contactId: String,
    private val repository: a,
    private val images: ContactImageConverter,
) : ContactImage {

    override fun photo(): Any? = ContactProfileColumn(contactId, repository, ProfileFieldKeys.IMAGE).load()

    override fun setPhoto(uri: String?, continuation: Any?): Any {
        // The raw contact id and the image bytes are both obtained before the delete. A missing
        // raw contact (ContactsException 8) or an unreadable uri therefore fails with the old
        // photo still in place.
        val rawContactId = repository.c(contactId) ?: throw ContactsException(8)
        val bytes = if (uri != null) images.readBytes(Uri.parse(uri)) else null
        val photoType = ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
        // Every photo row of the raw contact is removed, so at most one is left after the insert,
        // and a null uri leaves none.
        repository.resolver.delete(
            ContactsContract.Data.CONTENT_URI,
            ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(rawContactId, photoType),
        )
        if (bytes != null) {
            // The copy lets RAW_CONTACT_ID be added without changing the PhotoEntry's own values.
            val values = ContentValues(PhotoEntry(bytes).contentValues)
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            repository.resolver.insert(ContactsContract.Data.CONTENT_URI, values)
        }
        return true
    }
}
