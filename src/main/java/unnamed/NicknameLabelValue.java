/*
 * Gives every nickname label subclass the same two public final fields, so callers read the type
 * code and label text without knowing which subclass they hold.
 */
package unnamed;

/**
 * The label of a contact nickname row: its ContactsContract type code and its label text. Both
 * fields are set once, and either may be null.
 */
public abstract class NicknameLabelValue
{
    public final Integer type;
    public final String label;
    
    public NicknameLabelValue(final Integer type, final String label) {
        this.type = type;
        this.label = label;
    }
}
