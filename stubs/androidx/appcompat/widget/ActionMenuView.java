// Stand-in for AndroidX's androidx.appcompat.widget.ActionMenuView under the app's minified member
// names: B = the menu builder callback, G = the item-click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ActionMenuHolder;
import unnamed.MenuActionListener;

/**
 * Only holds these fields; it builds and shows no menu, unlike AndroidX's.
 */
public class ActionMenuView extends LinearLayout {
    /** The callback told of menu changes (mMenuBuilderCallback). */
    public MenuActionListener B;
    /** The listener told of item clicks (mOnMenuItemClickListener). */
    public ActionMenuHolder G;

    public ActionMenuView(Context context) {
        super(context);
    }
}
