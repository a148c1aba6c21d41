/*
 * Throws a bare AssertionError on null; otherwise returns the value unchanged, so the check can
 * sit inside an expression.
 */
package unnamed;

/**
 * Null assertion (React Native Assertions.assertNotNull).
 */
public final class CallbackNotifier {
    private CallbackNotifier() {
    }

    public static Object check(Object value) {
        if (value == null) {
            throw new AssertionError();
        }
        return value;
    }
}
