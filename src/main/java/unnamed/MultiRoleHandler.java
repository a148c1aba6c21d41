/*
 * Construction registers the handler as the dialog's cancel listener, replacing any listener set
 * before. On cancel it reads the shared state holder's dismissing flag and calls onDismiss only
 * when the flag is false, so a dismissal already under way is not reported a second time.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Handles a modal sheet's dismiss gesture, picked by kind: 17 hears the dialog being cancelled
 * (back press, touch outside) and, unless the sheet is already being dismissed, calls onDismiss.
 */
public final class MultiRoleHandler implements DialogInterface.OnCancelListener {
    public final SheetDialog dialog;
    public final SheetStateHolder stateHolder;
    public final SwitchingCallback onDismiss;
    public final int kind;

    public MultiRoleHandler(SheetDialog dialog, SheetStateHolder stateHolder, SwitchingCallback onDismiss, int kind) {
        this.dialog = dialog;
        this.stateHolder = stateHolder;
        this.onDismiss = onDismiss;
        this.kind = kind;
        dialog.setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (!this.stateHolder.dismissing) {
            this.onDismiss.invoke();
        }
    }
}
