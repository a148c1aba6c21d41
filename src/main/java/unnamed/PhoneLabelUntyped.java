/*
 * Passes any type, including null, and label text straight to PhoneLabelValue.
 */
package unnamed;

/**
 * The label of a stored contact phone row whose type column is empty: the type as given (null
 * when read from a row) and the row's label text.
 */
public final class PhoneLabelUntyped extends PhoneLabelValue {
    public PhoneLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
