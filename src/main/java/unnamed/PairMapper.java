/*
 * Declares the two conversions that each contact field kind supplies.
 */
package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;

/**
 * Maps the records that JS gives for one contact field kind to Data-table writes: a new record to
 * an insert into a raw contact, an existing record to an update of its row.
 */
public interface PairMapper {
    /**
     * rawContactId is the raw contact that the new Data row joins.
     */
    ContactDataOperation createNewOperation(NewRecord record, String rawContactId);

    /**
     * Turns a record that already has a row into the field form used to update that row.
     */
    ExistingFieldRecord toExistingField(ExistingRecord record);
}
