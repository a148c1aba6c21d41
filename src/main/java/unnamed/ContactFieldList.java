package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;

/**
 * One list field of a contact (emails, phones, addresses, dates, extra names, relations, URL
 * addresses): list, add, update and delete its rows. The contacts module supplies the
 * implementation.
 */
public interface ContactFieldList {
    /** The field's rows as existing records. */
    Object fetchAll();

    /** Adds a row; gives the new row's id. */
    Object add(NewRecord record);

    /** Writes the record's values into its row. */
    Object update(ExistingRecord record);

    /** Deletes the record's row. */
    Object delete(ExistingRecord record);
}
