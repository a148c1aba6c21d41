/*
 * Base of every website label; the subclasses only fix which type code and text are passed up.
 */
package unnamed;

/**
 * The label of a contact website row: its ContactsContract type code and its label text. Either may be null.
 */
public abstract class UrlLabel {
    public final Integer type;
    public final String label;

    public UrlLabel(Integer type, String label) {
        this.type = type;
        this.label = label;
    }
}
