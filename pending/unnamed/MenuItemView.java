package unnamed;

/**
 * A view bound to a MenuItemData through a getter and setter.
 */
public interface MenuItemView {
   MenuItemData getItemData();

   void setItemData(MenuItemData itemData);
}
