// Stand-in for expo-contacts' records.PatchRecord (next API): the fields JS changes on a contact data row.
package expo.modules.contacts.next.records;

public interface PatchRecord extends RecordWithId {
}
