// Stand-in for expo-calendar's RecurrenceRuleEntity record (an event's recurrence rule).
package expo.modules.calendar.domain.event.records;

import expo.modules.kotlin.records.Record;

public class RecurrenceRuleEntity implements Record {
    public String frequency;
    public Integer interval;
    public Integer occurrence;
    public String endDate;

    public String getFrequency() {
        return frequency;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getOccurrence() {
        return occurrence;
    }

    public String getEndDate() {
        return endDate;
    }
}
