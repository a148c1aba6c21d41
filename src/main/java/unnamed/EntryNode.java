/*
 * Holds the menu of one level in a cascading popup.
 */
package unnamed;

import android.view.Menu;

/**
 * One menu shown by a cascading menu popup (CascadingMenuPopup.CascadingMenuInfo).
 */
public final class EntryNode {
    public final Menu menu;

    public EntryNode(Menu menu) {
        this.menu = menu;
    }
}
