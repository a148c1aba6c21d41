package unnamed;

import android.view.MenuItem;

/**
 * A view bound to a MenuItem through a getter and setter.
 */
public interface MenuItemView {
   MenuItem getItemData();

   void setItemData(MenuItem itemData);
}
