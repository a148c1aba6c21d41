/*
 * One shared marker for a passed check, which prints as "Valid".
 */
package unnamed;

/**
 * The outcome of an Expo record field validation that passed.
 */
public final class ValidResult {
    public static final ValidResult INSTANCE = new ValidResult();

    private ValidResult() {
    }

    @Override
    public String toString() {
        return "Valid";
    }
}
