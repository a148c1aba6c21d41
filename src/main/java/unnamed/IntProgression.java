/*
 * Holds an int progression whose last element is computed at construction, so iteration stops on a
 * value the step actually reaches.
 */
package unnamed;

/**
 * An arithmetic progression of ints from first by step; last is the last element that it reaches.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.step = step;
        if (step > 0) {
            // For a positive step, last drops back from the bound to the nearest reachable value.
            // Start 1, bound 9, step 3 gives mod(9,3)=0 and mod(1,3)=1, then mod(-1,3)=2, so last
            // is 7.
            this.last = start >= endInclusive ? endInclusive : endInclusive - mod(mod(endInclusive, step) - mod(start, step), step);
        } else {
            this.last = start <= endInclusive ? endInclusive : endInclusive + mod(mod(start, -step) - mod(endInclusive, -step), -step);
        }
    }

    /**
     * Java's % keeps the sign of a, so a negative remainder gets b added, which puts it in 0..b-1
     * for a positive b.
     */
    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
