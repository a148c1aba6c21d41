/*
 * Three variance kinds, each carrying the keyword it is written with.
 */
package unnamed;

/**
 * The variance of a type parameter or type projection as kotlin-reflect writes it (Variance):
 * none, "in" or "out".
 */
public enum TypeVariance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    /** The keyword written before the type, empty for INVARIANT. */
    public final String label;

    TypeVariance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
