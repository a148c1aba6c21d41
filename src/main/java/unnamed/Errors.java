/*
 * Static helpers that each throw a particular exception, so a caller can fail with one call. Every
 * method except log ends by throwing; log only writes a warning and returns.
 */
package unnamed;

/**
 * Throw helpers.
 */
public final class Errors {
    private Errors() {
    }

    /** A value that must be there is null. */
    /** Kotlin's error(message): throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void missingValue() {
        throw new IllegalStateException("Required value was null.");
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A count that must not be negative is: the message, the count, and the closing character. */
    public static void illegalArgument(int value, int suffix, String message) {
        // The int suffix is cast to a char, so 41 appends ')': illegalArgument(-1, 41, "Count is
        // ") gives "Count is -1)".
        throw new IllegalArgumentException(message + value + (char) suffix);
    }

    /** A record accessor is asked for a property index that its record does not have. */
    public static void unexpectedIndex(String index) {
        throw new IllegalArgumentException("Unexpected property index: " + index);
    }

    /** An iterator is asked for an element after its last one. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The object is in a state that does not allow the call. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The object is in a state that does not allow the call: the message is the three parts. */
    public static void illegalState(String prefix, Object value, String suffix) {
        // For example, ("Bad ", 3, "!") gives "Bad 3!".
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** Reports a value that the caller then treats as absent: logs the message and goes on. */
    public static void log(String message) {
        // Writes at warning level under the tag "ReactNative" and returns, unlike every other
        // helper here.
        android.util.Log.w("ReactNative", message);
    }

    /** A value the code cannot handle (Kotlin error("$message, ${kclass}")): the message, then the Kotlin class. */
    public static void failWith(StringBuilder message, Object kotlinClass) {
        // Appends to the caller's builder, so the builder holds the full message afterwards.
        throw new IllegalStateException(message.append(", ").append(kotlinClass).toString());
    }

    /** A state that must not happen (Kotlin error()): throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Input that cannot be read: throws IOException with the message, undeclared. */
    public static void ioError(String message) {
        // The generic cast lets a checked IOException leave a method that has no throws clause.
        // The cast is erased at run time, so the IOException itself propagates.
        Errors.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        // T exists only for the type check at build time; nothing checks the cast when it runs.
        throw (T) thrown;
    }

    /** A check failed; the message is followed by the value it concerns. */
    public static void raise(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** The operation is not supported. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
