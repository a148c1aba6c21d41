// Stand-in for expo-calendar's Alarm record (an event alarm).
package expo.modules.calendar.domain.event.records;

import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class Alarm implements Record {
    @Field public Integer relativeOffset;
    @Field public AlarmMethod method;

    public Alarm() {
    }

    public Alarm(Integer relativeOffset, AlarmMethod method) {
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
