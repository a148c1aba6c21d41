package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view objects that ViewCompat keeps, keyed weakly by view.
 */
public final class ViewCompatHelpers {
    private ViewCompatHelpers() {
    }

    public static final WeakHashMap<View, Object> keyedTags = new WeakHashMap<>();
}
