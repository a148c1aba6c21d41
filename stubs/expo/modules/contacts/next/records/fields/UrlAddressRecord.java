// Stand-in for expo-contacts' UrlAddressRecord (next API: a contact's web address).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class UrlAddressRecord {
    /** A web address that JS adds. */
    public static class New implements Record {
        public String label;
        public String url;

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A web address that the contact has, with its row id. */
    public static class Existing implements Record {
        public String id;
        public String label;
        public String url;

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
    public static class Patch implements Record {
        private String id;
        public ValueOrUndefined label;
        public ValueOrUndefined url;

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
