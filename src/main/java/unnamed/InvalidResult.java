/*
 * Holds the rejected value and prints it as Invalid(value), with null printed as null.
 */
package unnamed;

/**
 * The outcome of an Expo record field validation that failed, with the rejected value.
 */
public final class InvalidResult {
    public final Object value;

    public InvalidResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Invalid(" + value + ")";
    }
}
