// Stand-in for expo-contacts' DateRecord (next API: a contact's birthday or other date).
package expo.modules.contacts.next.records.fields;

import expo.modules.kotlin.records.Record;

public final class DateRecord {
    /** A date that JS adds. */
    public static class New implements Record {
        public String label;
        public ContactDateRecord date;

        public String getLabel() {
            return label;
        }

        public ContactDateRecord getDate() {
            return date;
        }
    }

    /** A date that the contact has, with its row id. */
    public static class Existing implements Record {
        public String id;
        public String label;
        public ContactDateRecord date;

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
        public Integer year;
        public Integer month;
        public Integer day;
    }
}
