/*
 * Callers read isOnCancelling to decide when invoke fires; invoke receives null when there is no
 * cause.
 */
package unnamed;

/**
 * A completion callback of a job (kotlinx JobNode): whether it runs on cancelling already, and its
 * body, which gets the cause or null.
 */
public interface CancelCallback {
    boolean isOnCancelling();

    void invoke(Throwable cause);
}
