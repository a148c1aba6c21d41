// Stand-in for expo-calendar's AttendeeStatus (next API).
package expo.modules.calendar.next.records;

public enum AttendeeStatus {
    ACCEPTED("accepted"),
    DECLINED("declined"),
    INVITED("invited"),
    NONE("none"),
    TENTATIVE("tentative");

    /** The value that JS uses. */
    public final String value;

    AttendeeStatus(String value) {
        this.value = value;
    }

    /** The provider's ATTENDEE_STATUS_* number of each constant, in their order. */
    private static final int[] PROVIDER_VALUES = {1, 2, 3, 0, 4};

    /** The CalendarContract.Attendees column value. */
    public int providerValue() {
        return PROVIDER_VALUES[ordinal()];
    }

    public static kotlin.enums.EnumEntries<AttendeeStatus> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
