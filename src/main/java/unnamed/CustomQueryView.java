/*
 * A QueryView that attaches a watcher to its own input field as it is built, so text changes are
 * seen from the start.
 */
package unnamed;

import android.content.Context;

/**
 * The search field of a native header search bar (react-native-screens' CustomSearchView): a
 * QueryView that watches its own text.
 */
public class CustomQueryView extends QueryView {
    public CustomQueryView(Context context) {
        super(context);
        // The watcher is given this view, so it can act on the view that owns the field.
        inputField.addTextChangedListener(new InputTextWatcher(this));
    }
}
