/*
 * The shared base of all address labels; both fields are final, so a label never changes once made
 * and the singleton labels can be reused.
 */
package unnamed;

/**
 * The label of a contact postal-address row: its ContactsContract type code and its label text. Either may be null.
 */
public abstract class AddressLabelValue {
    public final Integer type;
    public final String label;

    public AddressLabelValue(Integer type, String label) {
        this.type = type;
        this.label = label;
    }
}
