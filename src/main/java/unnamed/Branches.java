/*
 * Holds the single helper called when a when expression falls through every branch; it hands off
 * to Assertions.unreachable.
 */
package unnamed;

/**
 * The throw of a Kotlin `when` that matched none of its branches.
 */
public final class Branches {
    private Branches() {
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void unmatched() {
        Assertions.unreachable();
    }
}
