// Stand-in for expo-modules-core's expo.modules.kotlin.exception.CodedException.
package expo.modules.kotlin.exception;

/**
 * An exception that Expo hands to JS as a rejected promise.
 */
public class CodedException extends Exception {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The error code JS sees: ERR_ and the class name without "Exception", in upper snake case. */
    public String getCode() {
        String name = getClass().getSimpleName().replaceAll("Exception$", "");
        return "ERR_" + name.replaceAll("(.)([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT);
    }
}
