// Stand-in for expo-contacts' EmailRecord (next API: a contact's email address).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Field;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class EmailRecord {
    /** An email address that the contact has, with its row id. */
    public static class Existing implements ExistingRecord {
        @Field public String id;
        @Field public String label;
        @Field public String address;

        public Existing() {
        }

        public Existing(String id, String label, String address) {
            this.id = id;
            this.label = label;
            this.address = address;
        }

        @Override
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

    /** An email address that JS adds. */
    public static class New implements NewRecord {
        @Field public String label;
        @Field public String address;

        public String getLabel() {
            return label;
        }

        public String getAddress() {
            return address;
        }
    }

    /** The fields JS changes on one of the contact's email addresses. */
    public static class Patch implements PatchRecord {
        private String id;
        public ValueOrUndefined label;
        public ValueOrUndefined address;

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ValueOrUndefined getLabel() {
            return label;
        }

        public ValueOrUndefined getAddress() {
            return address;
        }
    }
}
