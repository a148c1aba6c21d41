/*
 * exceptionOrNull returns the exception of a FailureResult and null for any other value, including
 * null.
 */
package unnamed;

/**
 * Reads results that are either a value or a FailureResult (kotlin.Result).
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
