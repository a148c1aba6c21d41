/*
 * Turns the records that a contact field receives from JS into provider operations; a new record
 * needs the raw contact id it is added to.
 */
package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;

/**
 * Maps a contact field's JS records to Data-table rows: a new record to an insert for a raw
 * contact, an existing record to an update of its row.
 */
public interface ValueTransformer {
    ContactDataOperation fromNewRecord(NewRecord record, String rawContactId);

    ExistingFieldRecord fromExistingRecord(ExistingRecord record);
}
