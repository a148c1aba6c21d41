// Stand-in for expo-calendar's RemoveEventInput record (deleteEventAsync: the event id and, for
// one occurrence, its start date).
package expo.modules.calendar.domain.event.records.input;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.Either;

public class RemoveEventInput implements Record {
    public String id;
    public Either<String, Long> instanceStartDate;

    public String getId() {
        return id;
    }

    public Either<String, Long> getInstanceStartDate() {
        return instanceStartDate;
    }
}
