/*
 * The base of every email label. type and value are set once, and each subclass decides which of
 * them to fill.
 */
package unnamed;

/**
 * The label of a contact email row: its ContactsContract type code and its label text. Either may be null.
 */
public abstract class EmailLabelValue {
    public final Integer type;
    public final String value;

    public EmailLabelValue(Integer type, String value) {
        this.type = type;
        this.value = value;
    }
}
