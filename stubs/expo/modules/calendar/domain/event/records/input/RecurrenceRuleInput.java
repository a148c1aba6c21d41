// Stand-in for expo-calendar's RecurrenceRuleInput record (a recurrence rule from JS).
package expo.modules.calendar.domain.event.records.input;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.Either;

public class RecurrenceRuleInput implements Record {
    public String frequency;
    public Integer interval;
    public Integer occurrence;
    public Either endDate;

    public String getFrequency() {
        return frequency;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getOccurrence() {
        return occurrence;
    }

    public Either getEndDate() {
        return endDate;
    }
}
