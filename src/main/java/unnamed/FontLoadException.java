/*
 * Signals that a font failed to load, carrying a message and its cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A font file that cannot be found or read.
 */
public final class FontLoadException extends CodedException {
    public FontLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
