// Stand-in for expo-contacts' records.ExistingRecord (next API): a contact data row that JS reads or writes whole.
package expo.modules.contacts.next.records;

public interface ExistingRecord extends RecordWithId {
}
