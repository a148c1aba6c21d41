/*
 * Passes both values straight to the base class; unlike the fixed labels, either may be null.
 */
package unnamed;

/**
 * The label of a stored contact email row whose type column is empty: the type as given (null
 * when read from a row) and the row's label text.
 */
public final class EmailLabelUntyped extends EmailLabelValue {
    public EmailLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
