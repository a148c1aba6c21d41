/*
 * Wraps the exception of a failed computation, stored as given.
 */
package unnamed;

/**
 * A failed result holding its exception (kotlin.Result.Failure).
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
