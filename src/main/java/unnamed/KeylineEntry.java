/*
 * Holds the two values that place one keyline; an instance cannot be changed after construction.
 */
package unnamed;

/**
 * One carousel keyline (KeylineState.Keyline): how much an item there is masked, 0 to 1, and
 * where it sits along the scroll axis.
 */
public final class KeylineEntry {
    public final float mask;
    public final float locOffset;

    public KeylineEntry(float mask, float locOffset) {
        this.mask = mask;
        this.locOffset = locOffset;
    }
}
