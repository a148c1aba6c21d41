// Stand-in for expo-contacts' PhoneRecord (next API: a contact's phone number).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class PhoneRecord {
    /** A phone number that the contact has, with its row id. */
    public static class Existing implements Record {
        public String id;
        public String label;
        public String number;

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
    public static class Patch implements Record {
        private String id;
        public ValueOrUndefined label;
        public ValueOrUndefined number;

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
}
