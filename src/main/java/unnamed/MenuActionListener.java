package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Receives changes to a Menu and clicks on its items.
 */
public interface MenuActionListener {
    public void onMenuChanged(Menu menu);

    public boolean onMenuItemClicked(Menu menu, MenuItem item);
}
