// Stand-in for expo-calendar's AttendeeRole (next API).
package expo.modules.calendar.next.records;

public enum AttendeeRole {
    ATTENDEE(1),
    NONE(0),
    ORGANIZER(2),
    PERFORMER(3),
    SPEAKER(4);

    /** The CalendarContract.Attendees column value. */
    public final int value;

    AttendeeRole(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<AttendeeRole> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
