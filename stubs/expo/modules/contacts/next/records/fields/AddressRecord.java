// Stand-in for expo-contacts' AddressRecord (next API: a contact's postal address).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Field;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class AddressRecord {
    /** An address that JS adds. */
    public static class New implements NewRecord {
        @Field public String label;
        @Field public String street;
        @Field public String city;
        @Field public String region;
        @Field public String postcode;
        @Field public String country;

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

    /** An address that the contact has, with its row id. */
    public static class Existing implements ExistingRecord {
        @Field public String id;
        @Field public String label;
        @Field public String street;
        @Field public String city;
        @Field public String region;
        @Field public String postcode;
        @Field public String country;

        public Existing() {
        }

        public Existing(String id, String label, String street, String city, String region, String postcode, String country) {
            this.id = id;
            this.label = label;
            this.street = street;
            this.city = city;
            this.region = region;
            this.postcode = postcode;
            this.country = country;
        }

        @Override
        public String getId() {
            return id;
        }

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

    /** The fields JS changes on one of the contact's addresses. */
    public static class Patch implements PatchRecord {
        private String id;
        /**
         * These fields use the raw ValueOrUndefined type, so the value each one holds is not
         * type-checked when it is read; the library declares each with a type argument.
         */
        public ValueOrUndefined label;
        public ValueOrUndefined street;
        public ValueOrUndefined city;
        public ValueOrUndefined region;
        public ValueOrUndefined postcode;
        public ValueOrUndefined country;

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

        public ValueOrUndefined getStreet() {
            return street;
        }

        public ValueOrUndefined getCity() {
            return city;
        }

        public ValueOrUndefined getRegion() {
            return region;
        }

        public ValueOrUndefined getPostcode() {
            return postcode;
        }

        public ValueOrUndefined getCountry() {
            return country;
        }
    }
}
