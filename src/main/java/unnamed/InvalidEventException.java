/*
 * Coded exception that carries only a message; its cause is always null.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A calendar event that JS gave with a value that cannot be stored, such as a date that does not
 * parse.
 */
public final class InvalidEventException extends CodedException {
    public InvalidEventException(String message) {
        super(message, null);
    }
}
