/*
 * A plain Dialog subclass that adds nothing beyond the base constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog window a modal bottom sheet shows in.
 */
public class SheetDialog extends Dialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
