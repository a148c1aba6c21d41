/*
 * A relation label with the type and text given, built per row, unlike the shared fixed labels.
 */
package unnamed;

/**
 * The label of a stored contact relation row whose type column is empty: the type as given (null
 * when read from a row) and the row's label text.
 */
public final class RelationLabelUntyped extends RelationLabelValue {
    public RelationLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
