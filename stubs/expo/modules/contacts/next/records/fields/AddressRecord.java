// Stand-in for expo-contacts' AddressRecord (next API: a contact's postal address).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Record;

public final class AddressRecord {
    /** An address that JS adds. */
    public static class New implements Record {
        public String label;
        public String street;
        public String city;
        public String region;
        public String postcode;
        public String country;

        public String getLabel() {
            return label;
        }

        public String getStreet() {
            return street;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountry() {
            return country;
        }
    }
}
