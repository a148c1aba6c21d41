package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Told when the pointer enters or leaves an item of a cascading menu (appcompat
 * MenuItemHoverListener), so a submenu can be opened after a delay or the pending one dropped.
 */
public interface ToolbarHost {
    /** The pointer left the item: pending work for the menu is dropped. */
    void onMenuItemCancel(Menu menu, MenuItem item);

    /** The pointer entered the item: its submenu is opened after a delay. */
    void scheduleEntry(Menu menu, MenuItem item);
}
