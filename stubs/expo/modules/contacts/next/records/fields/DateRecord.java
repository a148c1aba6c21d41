// Stand-in for expo-contacts' DateRecord (next API: a contact's birthday or other date).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Field;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class DateRecord {
    /** A date that JS adds. */
    public static class New implements NewRecord {
        @Field public String label;
        @Field public ContactDateRecord date;

        public String getLabel() {
            return label;
        }

        public ContactDateRecord getDate() {
            return date;
        }
    }

    /** A date that the contact has, with its row id. */
    public static class Existing implements ExistingRecord {
        @Field public String id;
        @Field public String label;
        @Field public ContactDateRecord date;

        public Existing() {
        }

        public Existing(String id, String label, ContactDateRecord date) {
            this.id = id;
            this.label = label;
            this.date = date;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public ContactDateRecord getDate() {
            return date;
        }
    }

    /** A calendar date; year is null for a date without a year. */
    public static class ContactDateRecord implements Record {
        @Field public Integer year;
        @Field public Integer month;
        @Field public Integer day;

        public ContactDateRecord() {
        }

        public ContactDateRecord(Integer year, Integer month, Integer day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public Integer component1() {
            return year;
        }

        public Integer component2() {
            return month;
        }

        public Integer component3() {
            return day;
        }
    }

    /** The fields JS changes on one of the contact's dates. */
    public static class Patch implements PatchRecord {
        private String id;
        /**
         * Both fields use the raw ValueOrUndefined type, so neither the label nor the date is
         * type-checked when it is read; the library declares each with a type argument.
         */
        public ValueOrUndefined label;
        public ValueOrUndefined date;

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

        public ValueOrUndefined getDate() {
            return date;
        }
    }
}
