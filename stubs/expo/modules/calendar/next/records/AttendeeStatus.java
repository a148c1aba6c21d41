// Stand-in for expo-calendar's AttendeeStatus (next API).
package expo.modules.calendar.next.records;

public enum AttendeeStatus {
    ACCEPTED(1),
    DECLINED(2),
    INVITED(3),
    NONE(0),
    TENTATIVE(4);

    /** The CalendarContract.Attendees column value. */
    public final int value;

    AttendeeStatus(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<AttendeeStatus> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
