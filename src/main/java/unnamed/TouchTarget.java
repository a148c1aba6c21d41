/*
 * Immutable holder of one int view id, fixed when it is constructed.
 */
package unnamed;

/**
 * The view a pointer event is aimed at (React Native PointerEventState): its tag.
 */
public final class TouchTarget {
    public final int viewId;

    public TouchTarget(int viewId) {
        this.viewId = viewId;
    }
}
