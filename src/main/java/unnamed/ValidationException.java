/*
 * The message names the rejected size; a size of 0 gives "Invalid size: 0".
 */
package unnamed;

/**
 * Thrown when a pool is asked for a size it cannot serve (Fresco BasePool.InvalidSizeException).
 */
public class ValidationException extends RuntimeException {
    public ValidationException(Object size) {
        super("Invalid size: " + size);
    }
}
