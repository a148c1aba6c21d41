// Stand-in for expo-contacts' EmailRecord (next API: a contact's email address).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Record;

public final class EmailRecord {
    /** An email address that the contact has, with its row id. */
    public static class Existing implements Record {
        public String id;
        public String label;
        public String address;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getAddress() {
            return address;
        }
    }
}
