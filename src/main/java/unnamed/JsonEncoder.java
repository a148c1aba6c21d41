/*
 * Implementations map one provider row to the existing-record form returned to JS.
 */
package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;

/**
 * Turns a contact Data row read from the provider into the record that JS receives.
 */
public interface JsonEncoder {
    ExistingRecord toRecord(NamedItem row);
}
