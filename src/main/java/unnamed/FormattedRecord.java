/*
 * Pairs a record with the function that maps each field's name and value to what JS gets; both are
 * fixed at construction.
 */
package unnamed;

import expo.modules.kotlin.records.Record;
import kotlin.jvm.functions.Function2;

/**
 * A record that goes to JS through a formatter, which gets each field's name and value and gives
 * the value that JS receives.
 */
public final class FormattedRecord {
    public final Record record;
    public final Function2<String, Object, Object> formatter;

    public FormattedRecord(Record record, Function2<String, Object, Object> formatter) {
        this.record = record;
        this.formatter = formatter;
    }
}
