// Stand-in for expo-contacts' UrlAddressRecord (next API: a contact's web address).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Field;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class UrlAddressRecord {
    /** A web address that JS adds. */
    public static class New implements NewRecord {
        @Field public String label;
        @Field public String url;

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A web address that the contact has, with its row id. */
    public static class Existing implements ExistingRecord {
        @Field public String id;
        @Field public String label;
        @Field public String url;

        public Existing() {
        }

        public Existing(String id, String label, String url) {
            this.id = id;
            this.label = label;
            this.url = url;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The fields JS changes on one of the contact's web addresses. */
    public static class Patch implements PatchRecord {
        private String id;
        public ValueOrUndefined label;
        public ValueOrUndefined url;

        @Override
        public String getId() {
            return id;
        }

        public ValueOrUndefined getLabel() {
            return label;
        }

        public ValueOrUndefined getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
