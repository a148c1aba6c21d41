/*
 * Static helpers for hex digits, overlap between name arrays, and closing streams.
 */
package unnamed;

/**
 * Character helpers of the URL code.
 */
public final class Util {
    private Util() {
    }

    /** The value of an ASCII hex digit (either case), or -1 when c is not one. */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            // For example, '7' gives 7, 'b' and 'B' both give 11, and 'g' gives -1.
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /** Whether some name of first equals (by comparator) some name of second (OkHttp hasIntersection). */
    public static boolean hasIntersection(String[] first, String[] second, java.util.Comparator comparator) {
        // An empty or null second array gives false; first must not be null.
        if (first.length == 0 || second == null || second.length == 0) {
            return false;
        }
        // Every pair is compared until the first match, so the cost is at most the product of the
        // two lengths.
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Closes c, ignoring any checked exception from close; a RuntimeException still propagates. */
    public static void closeQuietly(java.io.Closeable c) {
        try {
            c.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
