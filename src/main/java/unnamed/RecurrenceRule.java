/*
 * A value type for a calendar recurrence. ruleText builds the RRULE string, and equals, hashCode
 * and toString cover all four fields. frequency must be non-null for ruleText, while the other
 * three fields are optional, and a null one is left out of the text. RecurrenceRuleRecordFactory
 * reads such text back in the other direction.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * An event's recurrence rule: frequency ("daily", "weekly", ...), optional interval, occurrence
 * count and end date; ruleText gives it as the RRULE text the provider stores.
 */
public final class RecurrenceRule {
    public final String frequency;
    public final Integer interval;
    public final Integer occurrence;
    public final String endDate;

    public RecurrenceRule(String frequency, Integer interval, Integer occurrence, String endDate) {
        this.frequency = frequency;
        this.interval = interval;
        this.occurrence = occurrence;
        this.endDate = endDate;
    }

    /** The RRULE text, e.g. "FREQ=WEEKLY;INTERVAL=2;COUNT=5"; an end date is written as UNTIL. */
    public final String ruleText() {
        // Locale.ROOT keeps the upper-casing the same on every device locale; "weekly" always
        // becomes "WEEKLY".
        StringBuilder text = new StringBuilder("FREQ=").append(this.frequency.toUpperCase(Locale.ROOT));
        if (this.interval != null) {
            text.append(";INTERVAL=").append(this.interval);
        }
        // UNTIL wins over COUNT: with endDate set and occurrence 5, the text ends in UNTIL and the
        // count is dropped.
        if (this.endDate != null) {
            text.append(";UNTIL=").append(this.endDate);
        } else if (this.occurrence != null) {
            text.append(";COUNT=").append(this.occurrence);
        }
        return text.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // A null or foreign object is not equal; the fields are then compared null-safely, so two
        // rules with a null interval match.
        if (!(o instanceof RecurrenceRule)) {
            return false;
        }
        RecurrenceRule other = (RecurrenceRule) o;
        return Objects.equals(this.frequency, other.frequency) && Objects.equals(this.interval, other.interval)
                && Objects.equals(this.occurrence, other.occurrence) && Objects.equals(this.endDate, other.endDate);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal rules hash alike.
        return Objects.hash(this.frequency, this.interval, this.occurrence, this.endDate);
    }

    @Override
    public final String toString() {
        return "RecurrenceRule(frequency=" + this.frequency + ", interval=" + this.interval + ", occurrence="
                + this.occurrence + ", endDate=" + this.endDate + ")";
    }
}
