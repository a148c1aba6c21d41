/*
 * The @Field annotations mark the six properties that expo's record conversion hands to JS. The
 * values are fixed at construction, and toString prints all of them in declaration order.
 */
package unnamed;

import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

/**
 * An event attendee as JS receives it (expo-calendar next): the row id as text, email, role,
 * status, type and name; absent values are null.
 */
public final class AttendeeRecord implements Record {
    /**
     * The text form of the row id, unlike the long kept in Attendee.
     */
    @Field public final String id;
    @Field public final String email;
    @Field public final AttendeeRole role;
    @Field public final AttendeeStatus status;
    @Field public final AttendeeType type;
    @Field public final String name;

    public AttendeeRecord(String id, String email, AttendeeRole role, AttendeeStatus status, AttendeeType type, String name) {
        this.id = id;
        this.email = email;
        this.role = role;
        this.status = status;
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttendeeRecord(id=" + this.id + ", email=" + this.email + ", role=" + this.role + ", status=" + this.status + ", type=" + this.type + ", name=" + this.name + ')';
    }
}
