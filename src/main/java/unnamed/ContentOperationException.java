/*
 * An unchecked failure with a message and an integer kind, so that one class can stand for several
 * failures and callers can tell them apart; no cause is passed to CodedException.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A content-provider operation gave no usable result (for example a null Uri from insert).
 */
public final class ContentOperationException extends CodedException {
    /** Which of the merged exception classes this stands for. */
    public final int kind;

    public ContentOperationException(String message, int kind) {
        super(message, null);
        this.kind = kind;
    }
}
