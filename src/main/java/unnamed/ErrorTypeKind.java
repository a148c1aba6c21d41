/*
 * Each kind carries a String.format pattern: ERROR_FLEXIBLE_TYPE needs three arguments and
 * INTERSECTION_OF_ERROR_TYPES needs one.
 */
package unnamed;

/**
 * Why a type is an error type, with its message pattern (kotlin-reflect ErrorTypeKind).
 */
public enum ErrorTypeKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    ERROR_FLEXIBLE_TYPE("Error java flexible type with id %s. (%s..%s)");

    public final String debugMessage;

    ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
