/*
 * Static helpers that always throw and never return normally. Because they return void, a Java
 * caller still needs its own return or throw after the call.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers for states the code treats as impossible.
 */
public final class Assertions {
    /** A value the code has no case for: throws with the message followed by the value. */
    public static void unsupported(Object value, String message) {
        // Message and value are joined with no separator: "Unknown kind: " with 3 gives "Unknown
        // kind: 3".
        throw new IllegalStateException(message + value);
    }

    public static void unreachable() {
        // Throws the same exception type that a Kotlin when with no matching branch throws.
        throw new NoWhenBranchMatchedException();
    }
}
