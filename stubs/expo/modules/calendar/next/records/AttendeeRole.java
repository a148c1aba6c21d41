// Stand-in for expo-calendar's AttendeeRole (next API).
package expo.modules.calendar.next.records;

public enum AttendeeRole {
    ATTENDEE("attendee"),
    NONE("none"),
    ORGANIZER("organizer"),
    PERFORMER("performer"),
    SPEAKER("speaker");

    /** The value that JS uses. */
    public final String value;

    AttendeeRole(String value) {
        this.value = value;
    }

    /** The provider's RELATIONSHIP_* number of each constant, in their order. */
    private static final int[] PROVIDER_VALUES = {1, 0, 2, 3, 4};

    /** The CalendarContract.Attendees column value. */
    public int providerValue() {
        return PROVIDER_VALUES[ordinal()];
    }

    public static kotlin.enums.EnumEntries<AttendeeRole> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
