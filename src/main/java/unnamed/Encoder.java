/*
 * Holds the hex digit table that percent-encoding indexes by nibble; for example, nibble 10 gives
 * 'A'.
 */
package unnamed;

/**
 * Constants of URL percent-encoding.
 */
public final class Encoder {
    /** Upper-case hex digits, indexed by nibble value. */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private Encoder() {
    }
}
