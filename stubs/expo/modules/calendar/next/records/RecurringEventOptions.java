// Stand-in for expo-calendar's RecurringEventOptions record (next API: which occurrences of a
// recurring event a change applies to).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;

public class RecurringEventOptions implements Record {
    public String instanceStartDate;
    private Boolean futureEvents;

    public String getInstanceStartDate() {
        return instanceStartDate;
    }

    public Boolean getFutureEvents() {
        return futureEvents;
    }

    public void setFutureEvents(Boolean futureEvents) {
        this.futureEvents = futureEvents;
    }
}
