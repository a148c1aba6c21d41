// Stand-in for expo-calendar's AttendeeUpdateRecord (next API: the fields JS changes on an
// attendee).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.ValueOrUndefined;

public class AttendeeUpdateRecord implements Record {
    public ValueOrUndefined email;
    public ValueOrUndefined name;
    public ValueOrUndefined role;
    public ValueOrUndefined status;
    public ValueOrUndefined type;

    public ValueOrUndefined getEmail() {
        return email;
    }

    public ValueOrUndefined getName() {
        return name;
    }

    public ValueOrUndefined getRole() {
        return role;
    }

    public ValueOrUndefined getStatus() {
        return status;
    }

    public ValueOrUndefined getType() {
        return type;
    }
}
