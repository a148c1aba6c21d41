// Stand-in for expo-calendar's AttendeeType.
package expo.modules.calendar.domain.attendee.enums;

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
}
