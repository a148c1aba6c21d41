/*
 * An Error subclass that carries only a message, with no cause.
 */
package unnamed;

/**
 * A state that kotlin-reflect does not expect (KotlinReflectionInternalError).
 */
public final class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
