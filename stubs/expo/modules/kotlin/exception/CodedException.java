// Stand-in for expo-modules-core's expo.modules.kotlin.exception.CodedException.
package expo.modules.kotlin.exception;

/**
 * An exception that Expo hands to JS as a rejected promise.
 */
public class CodedException extends Exception {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
