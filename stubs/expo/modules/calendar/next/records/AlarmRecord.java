// Stand-in for expo-calendar's AlarmRecord (next API: an event alarm, its offset in minutes
// relative to the start, negative before it).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class AlarmRecord implements Record {
    @Field public Integer relativeOffset;
    @Field public AlarmMethod method;

    public AlarmRecord(Integer relativeOffset, AlarmMethod method) {
        this.relativeOffset = relativeOffset;
        this.method = method;
    }

    public Integer getRelativeOffset() {
        return relativeOffset;
    }

    public AlarmMethod getMethod() {
        return method;
    }
}
