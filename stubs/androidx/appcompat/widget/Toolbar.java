// Stand-in for AndroidX's androidx.appcompat.widget.Toolbar under the app's minified member names:
// M = the menu host helper, O = the item-click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

/**
 * Extends FrameLayout, whereas AndroidX's Toolbar extends ViewGroup; no title or menu is drawn
 * here.
 */
public class Toolbar extends FrameLayout {
    /** The menu providers added to this toolbar (mMenuHostHelper). */
    public final MenuHostHelper M = new MenuHostHelper();
    /** The listener told of item clicks no provider handled (mOnMenuItemClickListener). */
    public MenuItem.OnMenuItemClickListener O;

    public Toolbar(Context context) {
        super(context);
    }
}
