/*
 * Holds the target LayoutView in a final field fixed at construction.
 */
package unnamed;

/**
 * What a ViewBinding is bound to: the view that redraws when the binding changes.
 */
public final class BindingTarget {
    public final LayoutView delegate;

    public BindingTarget(LayoutView delegate) {
        this.delegate = delegate;
    }
}
