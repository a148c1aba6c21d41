package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers for states the code treats as impossible.
 */
public final class Assertions {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
