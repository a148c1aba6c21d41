package unnamed;

/**
 * The listener an ActionMenuView tells of item clicks (ActionMenuView.OnMenuItemClickListener).
 */
public interface ActionMenuHolder {
}
