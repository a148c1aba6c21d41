/*
 * Forwards to two Kotlin runtime functions without adding any logic, so their behaviour, including
 * what they throw, is the Kotlin library's.
 */
package unnamed;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/**
 * The Kotlin runtime checks that the merged suspend lambdas call: the resumed result's failure
 * check and the close of a `use {}` block.
 */
public final class Stdlib {
    private Stdlib() {
    }

    /** Throws the failure that a resumed continuation carries, if any. */
    public static void throwOnFailure(Object result) {
        // Returns normally when result is a plain value and throws the carried Throwable when it
        // is a Result failure.
        ResultKt.throwOnFailure(result);
    }

    /**
     * Closes a resource at the end of a `use {}` block; when the block failed with cause, a
     * failure to close is added to it as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
