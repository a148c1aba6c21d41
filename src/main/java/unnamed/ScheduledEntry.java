/*
 * When run, this closes the menu held by the next entry, if there is one, and then opens the
 * hovered item's submenu when that item is enabled and has one.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The delayed step after the pointer entered a cascading-menu item: the menu after the hovered one
 * closes, and the item's submenu opens.
 */
public final class ScheduledEntry implements Runnable {
    public final ToolbarHost host;
    public final EntryNode next;
    public final MenuItem item;
    public final Menu menu;

    public ScheduledEntry(ToolbarHost host, EntryNode next, MenuItem item, Menu menu) {
        this.host = host;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (this.next != null) {
            this.next.menu.close();
        }
        // Disabled items and items without a submenu get no action, so for them only the close
        // happens.
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performIdentifierAction(this.item.getItemId(), 0);
        }
    }
}
