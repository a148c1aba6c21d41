/*
 * Holds the one view with state that this component writes its layout values into; the reference
 * is fixed at construction.
 */
package unnamed;

/**
 * A react-native-screens component that owns a view with Fabric state and writes its layout
 * values into it.
 */
public final class ViewStateOwner {
    public final StateHoldingView contentView;

    public ViewStateOwner(StateHoldingView contentView) {
        this.contentView = contentView;
    }
}
