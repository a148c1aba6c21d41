/*
 * Implements android.view.MenuItem without keeping any state. No fields exist, so values given to
 * setters are discarded and later getters never reflect them.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A [MenuItem] stub: every getter returns a default value and every setter does nothing and returns null.
 */
public final class EmptyMenuItem implements MenuItem {
    @Override
    public boolean collapseActionView() {
        // Returning false tells the caller that no action view was collapsed.
        return false;
    }

    @Override
    public boolean expandActionView() {
        // Returning false tells the caller that no action view was expanded.
        return false;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public View getActionView() {
        // With no action view, isActionViewExpanded also stays false.
        return null;
    }

    @Override
    public char getAlphabeticShortcut() {
        // A char value of 0 is returned, meaning no shortcut is assigned. getNumericShortcut
        // behaves the same way.
        return 0;
    }

    @Override
    public int getGroupId() {
        // Group and item id are both 0, so callers cannot tell two instances apart by id.
        return 0;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public char getNumericShortcut() {
        return 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public SubMenu getSubMenu() {
        // This agrees with hasSubMenu, which returns false.
        return null;
    }

    @Override
    public CharSequence getTitle() {
        // Callers that display the title must handle null, because no text is ever stored.
        return null;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        // Disabled and invisible, so callers that honour these flags neither show nor activate the
        // item.
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        // Every setter returns null instead of this item, so chaining another call on the result,
        // as in setTitle(t).setIcon(i), throws NullPointerException.
        return null;
    }

    @Override
    public MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return null;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        return null;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        return null;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    /**
     * This setter returns void in the interface, so it is the only one that returns nothing.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        return null;
    }

    @Override
    public MenuItem setTitle(int title) {
        return null;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Visibility is not changed either, so isVisible still returns false after this call.
        return null;
    }
}
