/*
 * A label built from a type and text exactly as given.
 */
package unnamed;

/**
 * The label of a stored contact website row whose type column is empty: the type as given (null
 * when read from a row) and the row's label text.
 */
public final class UrlLabelUntyped extends UrlLabel {
    public UrlLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
