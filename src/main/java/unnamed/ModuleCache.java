package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helper for a when over a sealed type that meets an unknown kind.
 */
public final class ModuleCache {
    private ModuleCache() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
