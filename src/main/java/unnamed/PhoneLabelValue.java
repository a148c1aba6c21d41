/*
 * Holds the type code and label text that PhoneFields writes to the data2 and data3 columns.
 */
package unnamed;

/**
 * The label of a contact phone row: an optional ContactsContract type code and the label text.
 */
public abstract class PhoneLabelValue {
    /**
     * Integer rather than int, so that a row with no type can be represented.
     */
    public final Integer type;
    public final String label;

    /**
     * type may be null.
     */
    public PhoneLabelValue(Integer type, String label) {
        this.type = type;
        // label is stored as given.
        this.label = label;
    }
}
