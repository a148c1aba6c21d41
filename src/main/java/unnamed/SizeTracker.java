/*
 * Fixes a size and maps any int index into that range.
 */
package unnamed;

/**
 * A circular range of indices 0..size-1 (Fresco CircularList).
 */
public final class SizeTracker {
    public final int size;
    public final int lastIndex;

    /** With allowEmpty false a size below 1 is raised to 1, so wrap never divides by zero. */
    public SizeTracker(int size, boolean allowEmpty) {
        this.size = !allowEmpty && size < 1 ? 1 : size;
        this.lastIndex = this.size - 1;
    }

    public int wrap(int index) {
        // floorMod keeps negative indices in range: with size 4, wrap(-1) is 3 and wrap(5) is 1.
        // With allowEmpty true and size 0 it throws ArithmeticException.
        return Math.floorMod(index, size);
    }
}
