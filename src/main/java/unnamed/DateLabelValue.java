/*
 * Base of all event labels: subclasses fix the type code and text, which DateFields writes to
 * data2 and data3.
 */
package unnamed;

/**
 * The label of a contact event (date) row: its ContactsContract type code and its label text. Either may be null.
 */
public abstract class DateLabelValue {
    public final Integer type;
    public final String label;

    public DateLabelValue(Integer type, String label) {
        this.type = type;
        this.label = label;
    }
}
