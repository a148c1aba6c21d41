// Stand-in for expo-contacts' ExtraNameRecord (next API: a contact's extra name, such as a nickname).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Field;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class ExtraNameRecord {
    /** A extra name that the contact has, with its row id. */
    public static class Existing implements ExistingRecord {
        @Field public String id;
        @Field public String label;
        @Field public String name;

        public Existing() {
        }

        public Existing(String id, String label, String name) {
            this.id = id;
            this.label = label;
            this.name = name;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }
    }

    /** A extra name that JS adds. */
    public static class New implements NewRecord {
        @Field public String label;
        @Field public String name;

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }
    }

    /** The fields JS changes on one of the contact's extra names. */
    public static class Patch implements PatchRecord {
        private String id;
        public ValueOrUndefined label;
        public ValueOrUndefined name;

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

        public ValueOrUndefined getName() {
            return name;
        }
    }
}
