/*
 * An immutable snapshot of one attendees row, set once by the constructor; toString prints every
 * field in declaration order, with absent values shown as null.
 */
package unnamed;

import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;

/**
 * One attendee of a calendar event as read from the attendees table: its row id, email, name,
 * and role, status and type (each null when the column is null or holds an unknown value).
 */
public final class Attendee {
    /**
     * The table's _ID kept as a long, while the JS-facing AttendeeRecord carries the id as text.
     */
    public final long id;
    public final String email;
    public final String name;
    public final AttendeeRole role;
    public final AttendeeStatus status;
    public final AttendeeType type;

    public Attendee(long id, String email, String name, AttendeeRole role, AttendeeStatus status, AttendeeType type) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.role = role;
        this.status = status;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Attendee(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", role=" + this.role + ", status=" + this.status + ", type=" + this.type + ')';
    }
}
