/*
 * Holds a view's start, top, end and bottom padding as plain mutable ints, which the constructor
 * sets and callers may change later.
 */
package unnamed;

/**
 * A view's relative padding, kept so that insets are added to the initial padding.
 */
public final class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public PaddingState(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
