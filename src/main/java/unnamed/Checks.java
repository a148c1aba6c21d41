package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and argument checks, for Java callers.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality: both null, or equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
