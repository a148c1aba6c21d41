// Stand-in for expo-calendar's RecurrenceRuleRecord (next API: an event's recurrence rule).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class RecurrenceRuleRecord implements Record {
    @Field public String frequency;
    @Field public Integer interval;
    @Field public Integer occurrence;
    @Field public String endDate;

    public RecurrenceRuleRecord() {
    }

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
