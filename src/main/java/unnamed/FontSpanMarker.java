package unnamed;

/**
 * Marks a text span that React Native's text layout set itself (ReactSpan), so it can tell its
 * own spans from others.
 */
public interface FontSpanMarker {
}
