/*
 * Static helpers that throw IllegalArgumentException or compare with null-safe equality, for Java
 * code that mirrors Kotlin checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and argument checks, for Java callers.
 */
public final class Checks {
    private Checks() {
    }

    /** A required condition (Kotlin require) failed: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An argument of the wrong kind (Kotlin require with a message): the three parts make the message. */
    public static void throwIllegalArgument(String prefix, Object value, String suffix) {
        // Concatenation renders a null value as "null"; e.g. ("bad ", 5, " here") gives "bad 5
        // here".
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Null-safe equality: both null, or equals. */
    public static boolean areEqual(Object first, Object second) {
        // e.g. two nulls are equal; null and a non-null value are not.
        return Intrinsics.areEqual(first, second);
    }
}
