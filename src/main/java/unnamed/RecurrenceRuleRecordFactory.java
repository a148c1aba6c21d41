/*
 * Parses RRULE text such as "FREQ=DAILY;COUNT=3" into a RecurrenceRuleRecord. It splits on ';',
 * then cuts each part at its first '='. A recognised key fills one slot, and a slot that is never
 * set stays null.
 */
package unnamed;

import expo.modules.calendar.next.records.RecurrenceRuleRecord;

import java.util.Locale;

/**
 * Reads the RRULE text of an event back into the JS recurrence rule record.
 */
public final class RecurrenceRuleRecordFactory {
    private RecurrenceRuleRecordFactory() {
    }

    /**
     * "FREQ=WEEKLY;INTERVAL=2;COUNT=5" gives frequency "weekly", interval 2, occurrence 5; UNTIL
     * becomes endDate as written. Other parts are skipped.
     */
    public static RecurrenceRuleRecord fromRuleText(String ruleText) {
        String frequency = null;
        Integer interval = null;
        Integer occurrence = null;
        String endDate = null;
        // Empty text yields a single empty part with no '=', so every slot stays null.
        for (String part : ruleText.split(";")) {
            // Splitting at the first '=' only, so a value that itself holds '=' is kept whole.
            int equals = part.indexOf('=');
            if (equals < 0) {
                continue;
            }
            String key = part.substring(0, equals);
            String value = part.substring(equals + 1);
            // A key that appears twice keeps its last value.
            switch (key) {
                case "FREQ":
                    frequency = value.toLowerCase(Locale.ROOT);
                    break;
                case "INTERVAL":
                    // Integer.valueOf throws NumberFormatException on a non-numeric INTERVAL or
                    // COUNT, which aborts the whole parse.
                    interval = Integer.valueOf(value);
                    break;
                case "COUNT":
                    occurrence = Integer.valueOf(value);
                    break;
                case "UNTIL":
                    endDate = value;
                    break;
                default:
                    break;
            }
        }
        return new RecurrenceRuleRecord(frequency, interval, occurrence, endDate);
    }
}
