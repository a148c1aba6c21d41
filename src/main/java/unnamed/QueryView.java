/*
 * Builds a horizontal search row of text field, close button and an action area holding the submit
 * and voice buttons, and sets their visibility from a few switches. onHasTextChanged sets the
 * submit button and updateButtons the close button; updateActionArea reads the buttons' current
 * visibility, so it must run after them to show or hide the container correctly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A search field with its buttons (AppCompat's SearchView): the text field, the close button, the
 * submit ("go") button and the empty-text action (voice) button in the action area. Its text
 * watcher calls onHasTextChanged, updateButtons and updateActionArea, and tells queryListener.
 */
public class QueryView extends LinearLayout {
    public final EditText inputField;
    public final ImageView closeButton;
    /** The submit button. */
    public final ImageView actionView;
    /** The button shown instead of submit while the text is empty (voice search). */
    public final ImageView emptyActionView;
    public final LinearLayout actionArea;
    public CharSequence queryText;
    public CharSequence lastQueryText;
    public QueryListener queryListener;
    public boolean submitEnabled;
    /** Whether the empty-text action is offered at all. */
    public boolean emptyActionEnabled;
    /** True while the view is collapsed to its icon, which hides the actions. */
    public boolean emptyActionSuppressed;
    public boolean iconifiedByDefault = true;

    public QueryView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inputField = new EditText(context);
        closeButton = new ImageView(context);
        actionView = new ImageView(context);
        emptyActionView = new ImageView(context);
        actionArea = new LinearLayout(context);
        actionArea.addView(actionView);
        actionArea.addView(emptyActionView);
        // Width 0 with weight 1 lets the text field take all the space the buttons leave.
        addView(inputField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(closeButton);
        addView(actionArea);
    }

    private boolean isActionAreaEnabled() {
        // The action area exists only when submit or the empty-text action is enabled, and never
        // while collapsed.
        return (submitEnabled || emptyActionEnabled) && !emptyActionSuppressed;
    }

    /** Shows the submit button while there is text to submit. */
    public void onHasTextChanged(boolean hasText) {
        // With both submit and the empty-text action on, an empty field hides submit so the voice
        // button can stand in; with the empty-text action off, submit shows even with no text. The
        // view must also have focus.
        boolean show = submitEnabled && isActionAreaEnabled() && hasFocus() && (hasText || !emptyActionEnabled);
        actionView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the close button while there is text, or while the view may collapse to its icon. */
    public void updateButtons() {
        boolean hasText = !TextUtils.isEmpty(inputField.getText());
        // Reads the field's text directly instead of taking it as a parameter, so it can be called
        // at any time.
        closeButton.setVisibility(hasText || iconifiedByDefault ? View.VISIBLE : View.GONE);
    }

    /** Shows the action area while one of its buttons is shown. */
    public void updateActionArea() {
        boolean show = isActionAreaEnabled()
                && (actionView.getVisibility() == View.VISIBLE || emptyActionView.getVisibility() == View.VISIBLE);
        actionArea.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
