// Stand-in for expo-contacts' PhoneRecord (next API: a contact's phone number).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Field;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class PhoneRecord {
    /** A phone number that the contact has, with its row id. */
    public static class Existing implements ExistingRecord {
        @Field public String id;
        @Field public String label;
        @Field public String number;

        public Existing() {
        }

        public Existing(String id, String label, String number) {
            this.id = id;
            this.label = label;
            this.number = number;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getNumber() {
            return number;
        }
    }

    /** The fields JS changes on one of the contact's phone numbers. */
    public static class Patch implements PatchRecord {
        private String id;
        public ValueOrUndefined label;
        public ValueOrUndefined number;

        @Override
        public String getId() {
            return id;
        }

        public ValueOrUndefined getLabel() {
            return label;
        }

        public ValueOrUndefined getNumber() {
            return number;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /** A phone number that JS adds. */
    public static class New implements NewRecord {
        @Field public String label;
        @Field public String number;

        public String getLabel() {
            return label;
        }

        public String getNumber() {
            return number;
        }
    }
}
