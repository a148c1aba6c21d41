/*
 * Reads and changes one kind of a contact's Data rows through the repository's content resolver.
 * fetchAll queries by contact id and MIME type. add resolves the raw contact id and inserts the
 * row in a one-operation batch. update and delete match only a row with the given id, that raw
 * contact and this kind, and they throw ContactsException(22) when nothing matched.
 */
package unnamed

import android.provider.ContactsContract
import expo.modules.contacts.next.domain.a
import expo.modules.contacts.next.records.ExistingRecord
import expo.modules.contacts.next.records.NewRecord

/**
 * One list field of a contact in the contacts provider (emails, phones, addresses, dates, extra
 * names, relations or URL addresses): the contact's Data rows of one kind as records (reader),
 * new rows from ContactRecordMapper's insert entries, row updates from writer, deletes by row id;
 * a row id that is not one of them is refused.
 */
class ContactDataList(
    private val contactId: String,
    private val repository: a,
    private val kind: ContactDataKind,
    private val reader: JsonEncoder,
    private val writer: (ExistingRecord) -> ExistingFieldRecord,
) : ContactFieldList {

    override fun fetchAll(): Any {
        val records = ArrayList<ExistingRecord?>()
        // A null cursor yields an empty list, and use closes the cursor even if parsing throws.
        repository.resolver.query(
            ContactsContract.Data.CONTENT_URI,
            kind.projection,
            ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(contactId, kind.mimeType),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                records.add(reader.toRecord(kind.parse(cursor) as NamedItem))
            }
        }
        return records
    }

    /** Gives the new row's id. */
    override fun add(record: NewRecord): Any? {
        // If the id has no raw contact, add ends with ContactsException(8) before anything is
        // written.
        val rawContactId = repository.c(contactId) ?: throw ContactsException(8)
        val entry = ContactRecordMapper.createEntry(record, rawContactId)
        val results = repository.resolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(entry.buildInsertOperation()))
        // The result URI of the only operation ends in the new row's id; a null URI gives null.
        return results[0].uri?.lastPathSegment
    }

    override fun update(record: ExistingRecord): Any? {
        val row = writer(record)
        // row.name is passed as the row id in the selection. Zero updated rows means no row
        // matched all three conditions.
        if (repository.resolver.update(ContactsContract.Data.CONTENT_URI, row.contentValues, OWN_ROW, ownRow(row.name)) == 0) {
            throw ContactsException(22)
        }
        return null
    }

    override fun delete(record: ExistingRecord): Any? {
        if (repository.resolver.delete(ContactsContract.Data.CONTENT_URI, OWN_ROW, ownRow(record.id)) == 0) {
            throw ContactsException(22)
        }
        return null
    }

    /** The selection arguments of the row with that id when it is one of this field's rows of this contact. */
    private fun ownRow(rowId: String): Array<String> = arrayOf(rowId, repository.c(contactId) ?: throw ContactsException(20), kind.mimeType)

    private companion object {
        // The three placeholders take ownRow's array in order: row id, raw contact id, MIME type.
        const val OWN_ROW = ContactsContract.Data._ID + " = ? AND " + ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " +
            ContactsContract.Data.MIMETYPE + " = ?"
    }
}
