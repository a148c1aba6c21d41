/*
 * Accepts any type code, including null, together with label text, and passes both to the base
 * unchanged.
 */
package unnamed;

/**
 * The label of a stored contact nickname row whose type column is empty: the type as given (null
 * when read from a row) and the row's label text.
 */
public final class NicknameLabelUntyped extends NicknameLabelValue {
    public NicknameLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
