/*
 * One callback: given a view, the insets and its saved initial padding, it returns the insets left
 * over.
 */
package unnamed;

import android.view.View;

/**
 * Applies window insets to a view with its initial padding, returning the insets it leaves.
 */
public interface ResultHandler {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, PaddingState padding);
}
