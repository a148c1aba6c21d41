/*
 * Wraps one Toolbar as an ActionMenuHolder; the toolbar reference is fixed at construction and
 * exposed as a public field.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * The item-click listener a Toolbar gives its ActionMenuView, so clicks reach the toolbar's menu
 * providers and its own listener.
 */
public final class ToolbarOwner implements ActionMenuHolder {
    public final Toolbar toolbar;

    public ToolbarOwner(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
