/*
 * Pairs a buffered frame's image reference with a mutable stale flag that starts out false.
 */
package unnamed;

/**
 * A buffered frame and whether it is being replaced (Fresco BufferFrame).
 */
public final class CachedEntry {
    public final CloseableReference image;
    public boolean stale;

    public CachedEntry(CloseableReference image) {
        this.image = image;
    }
}
