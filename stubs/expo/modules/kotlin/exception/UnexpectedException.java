// Stand-in for expo-modules-core's expo.modules.kotlin.exception.UnexpectedException.
package expo.modules.kotlin.exception;

/**
 * An unexpected failure inside a module, handed to JS as a rejected promise.
 */
public class UnexpectedException extends CodedException {
    public UnexpectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
