/*
 * raise always throws NoWhenBranchMatchedException, so it never returns; the class cannot be
 * instantiated.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a when over an enum meets a value that none of its branches covers.
 */
public final class MissingBranch {
    private MissingBranch() {
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
