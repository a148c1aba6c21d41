/*
 * Holds a relation row's type code and label text, both fixed at construction; each subclass picks
 * the pair.
 */
package unnamed;

/**
 * The label of a contact relation row: its ContactsContract type code and its label text. Either may be null.
 */
public abstract class RelationLabelValue {
    public final Integer type;
    public final String label;

    public RelationLabelValue(Integer type, String label) {
        this.type = type;
        this.label = label;
    }
}
