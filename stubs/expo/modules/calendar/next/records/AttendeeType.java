// Stand-in for expo-calendar's AttendeeType (next API).
package expo.modules.calendar.next.records;

public enum AttendeeType {
    NONE("none"),
    OPTIONAL("optional"),
    REQUIRED("required"),
    RESOURCE("resource");

    /** The value that JS uses. */
    public final String value;

    AttendeeType(String value) {
        this.value = value;
    }

    /** The provider's TYPE_* number of each constant, in their order. */
    private static final int[] PROVIDER_VALUES = {0, 2, 1, 3};

    /** The CalendarContract.Attendees column value. */
    public int providerValue() {
        return PROVIDER_VALUES[ordinal()];
    }

    public static kotlin.enums.EnumEntries<AttendeeType> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
