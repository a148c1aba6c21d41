/*
 * Passes a message and a cause straight to CodedException, adding no fields or behaviour.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A module's own failure (for example a missing calendar permission), handed to JS as a rejected
 * promise.
 */
public final class ModuleException extends CodedException {
    public ModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
