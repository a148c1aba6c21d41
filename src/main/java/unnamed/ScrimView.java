/*
 * A plain black view that starts fully transparent, so it shows nothing until its alpha is raised.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The black layer behind a modal sheet; its alpha sets how much it dims the screen.
 */
public final class ScrimView extends View {
    public ScrimView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setAlpha(0.0F);
    }
}
