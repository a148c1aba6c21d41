package unnamed;

/**
 * The loaded emoji metadata (font and glyph table) that a Pipeline reads.
 */
public interface Subscription {
}
