// Stand-in for expo-calendar's AttendeeType (next API).
package expo.modules.calendar.next.records;

public enum AttendeeType {
    NONE(0),
    OPTIONAL(2),
    REQUIRED(1),
    RESOURCE(3);

    /** The CalendarContract.Attendees column value. */
    public final int value;

    AttendeeType(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<AttendeeType> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
