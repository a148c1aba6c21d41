// Stand-in for expo-calendar's RecurrenceRuleRecord (next API: an event's recurrence rule).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;

public class RecurrenceRuleRecord implements Record {
    public String frequency;
    public Integer interval;
    public Integer occurrence;
    public String endDate;

    public RecurrenceRuleRecord(String frequency, Integer interval, Integer occurrence, String endDate) {
        this.frequency = frequency;
        this.interval = interval;
        this.occurrence = occurrence;
        this.endDate = endDate;
    }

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
