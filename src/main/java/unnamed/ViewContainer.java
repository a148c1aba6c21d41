/*
 * Two abstract lookups that a fragment host must supply: a view by id, and whether any view
 * exists.
 */
package unnamed;

import android.view.View;

/**
 * Where a fragment's views live: finds a container view by id and tells whether there is a view.
 */
public abstract class ViewContainer {
    public abstract View onFindViewById(int id);

    public abstract boolean onHasView();
}
