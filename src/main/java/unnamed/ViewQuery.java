/*
 * Immutable value holding a half-open scroll-axis interval and the asking view's id; nothing
 * checks that start does not exceed end.
 */
package unnamed;

/**
 * A query of the ViewHierarchy: the interval [start, end) along the scroll axis, with the id of
 * the view that asks ("" for none).
 */
public final class ViewQuery {
    public final int start;
    public final int end;
    public final String id;

    public ViewQuery(int start, int end, String id) {
        this.start = start;
        this.end = end;
        this.id = id;
    }
}
