// Stand-in for expo-calendar's RecurrenceRuleEntity record (an event's recurrence rule).
package expo.modules.calendar.domain.event.records;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class RecurrenceRuleEntity implements Record {
    @Field public String frequency;
    @Field public Integer interval;
    @Field public Integer occurrence;
    @Field public String endDate;

    public static final Companion Companion = new Companion();

    public RecurrenceRuleEntity() {
    }

    public RecurrenceRuleEntity(String frequency, Integer interval, Integer occurrence, String endDate) {
        this.frequency = frequency;
        this.interval = interval;
        this.occurrence = occurrence;
        this.endDate = endDate;
    }

    /** The companion object of the record. */
    public static final class Companion {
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
