// Stand-in for expo-contacts' records.RecordWithId (next API): a record that names a contact data row.
package expo.modules.contacts.next.records;

import expo.modules.kotlin.records.Record;

public interface RecordWithId extends Record {
    String getId();
}
