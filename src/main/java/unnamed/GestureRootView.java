/*
 * A FrameLayout with only the context constructor; it adds no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The root view under which gesture handlers receive touches (RNGestureHandlerRootView); its
 * direct children count as touchable even without a background.
 */
public class GestureRootView extends FrameLayout {
    public GestureRootView(Context context) {
        super(context);
    }
}
