package unnamed;

import android.view.MenuItem;

/**
 * Receives changes to an ActionMenu and clicks on its items.
 */
public interface MenuActionListener {
    public void onMenuChanged(ActionMenu menu);

    public boolean onMenuItemClicked(ActionMenu menu, MenuItem item);
}
