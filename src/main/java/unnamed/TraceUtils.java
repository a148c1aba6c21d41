/*
 * Repeats the TraceNames truncation with its own constant: names of up to 127 characters pass
 * through, and a 130-character name loses its last 3.
 */
package unnamed;

/**
 * Trace section names.
 */
public final class TraceUtils {
    /** The system's longest section name. */
    public static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceUtils() {
    }

    /** The name, cut to the longest length a trace section accepts. */
    public static String sectionName(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }
}
