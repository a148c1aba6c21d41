/*
 * Mutable prefetch state. setPrefetchVector stores only the scroll delta and leaves offsets and
 * state as they are; for example, (0, 24) records a vertical scroll of 24 pixels.
 */
package unnamed;

/**
 * The scroll vector and the positions to prefetch next (GapWorker.LayoutPrefetchRegistryImpl):
 * offsets holds position/distance pairs, state how many are in use.
 */
public final class PrefetchRegistry {
    public int prefetchDx;
    public int prefetchDy;
    public int[] offsets;
    public int state;

    public final void setPrefetchVector(int dx, int dy) {
        this.prefetchDx = dx;
        this.prefetchDy = dy;
    }
}
