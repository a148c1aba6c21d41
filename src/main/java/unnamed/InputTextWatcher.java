/*
 * Keeps a CustomQueryView in step with its input field on each text change. It records the current
 * text, switches between the normal and empty-state action views, refreshes buttons and the action
 * area, and then tells the hosting view about the new query.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class InputTextWatcher implements TextWatcher {
    public final CustomQueryView editor;

    public InputTextWatcher(CustomQueryView editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        QueryView editText = editor;
        editText.queryText = editText.inputField.getText();
        boolean empty = TextUtils.isEmpty(editText.queryText);
        editText.onHasTextChanged(!empty);
        int emptyActionVisibility = View.GONE;
        // The empty action shows only when it is enabled, not suppressed and the text is empty,
        // and in that case the regular action view is hidden. Otherwise the empty action is
        // hidden.
        if (editText.emptyActionEnabled && !editText.emptyActionSuppressed && empty) {
            editText.actionView.setVisibility(View.GONE);
            emptyActionVisibility = View.VISIBLE;
        }
        editText.emptyActionView.setVisibility(emptyActionVisibility);

        editText.updateButtons();
        editText.updateActionArea();

        // The event goes out only when a listener is set and the text differs from the last text
        // seen.
        if (editText.queryListener != null && !TextUtils.equals(s, editText.lastQueryText)) {
            QueryListener listener = editText.queryListener;
            String text = s.toString();
            QueryHostView host = (QueryHostView) ((QueryListenerAdapter) listener).target;
            host.dispatchEvent(new QueryChangeEvent(host.surfaceId, host.getId(), 3, text, false));
        }
        // This is recorded even without a listener, so a later call compares against the latest
        // text.
        editText.lastQueryText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
