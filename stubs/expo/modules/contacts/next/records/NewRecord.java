// Stand-in for expo-contacts' records.NewRecord (next API): a contact data row that JS adds.
package expo.modules.contacts.next.records;

import expo.modules.kotlin.records.Record;

public interface NewRecord extends Record {
}
