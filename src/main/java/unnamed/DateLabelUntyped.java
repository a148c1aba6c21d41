/*
 * The label for an event row read with an empty type column; it passes the given type and text
 * through unchanged.
 */
package unnamed;

/**
 * The label of a stored contact event (date) row whose type column is empty: the type as given (null
 * when read from a row) and the row's label text.
 */
public final class DateLabelUntyped extends DateLabelValue {
    public DateLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
