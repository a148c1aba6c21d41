/*
 * Callbacks for the sheet's transitions; PresenterAnimatorListener calls onDismissed after the
 * dialog closes.
 */
package unnamed;

/**
 * Told as a BottomSheetPresenter starts showing its sheet, starts dismissing it, and has dismissed it.
 */
public interface PresentationListener {
    void onPresenting();

    void onDismissing();

    void onDismissed();
}
