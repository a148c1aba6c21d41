/*
 * Helpers for error types: createErrorType always makes a non-nullable ErrorType from a kind and
 * its arguments, and isErrorClass recognises error classes by their name.
 */
package unnamed;

/**
 * Error types and error classes (kotlin-reflect ErrorUtils).
 */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static ErrorType createErrorType(ErrorTypeKind kind, String[] arguments) {
        return new ErrorType(new ErrorTypeConstructor(kind, arguments), false);
    }

    /** An error class is one whose special name starts with "<ERROR CLASS". */
    public static boolean isErrorClass(Classifier classifier) {
        if (!(classifier instanceof ScopeSource)) {
            return false;
        }
        DeclarationSource name = ((ScopeSource) classifier).getName();
        // Only hidden names count, so an ordinary name with that text is not an error class.
        return name != null && name.hidden && name.name.startsWith("<ERROR CLASS");
    }
}
