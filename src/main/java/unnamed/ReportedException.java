/*
 * An unchecked exception that carries only a message, with no cause attached.
 */
package unnamed;

/**
 * An error whose message is the whole report (thrown by ReactViewProvider.throwReportedException).
 */
public final class ReportedException extends RuntimeException {
    public ReportedException(String message) {
        super(message);
    }
}
