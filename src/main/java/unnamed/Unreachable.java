/*
 * Gives code one call that fails with Kotlin's NoWhenBranchMatchedException; the class cannot be
 * instantiated.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws for a branch that no value can reach (Kotlin's exhaustive `when`).
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
