/*
 * Listens to one AnimatorSet of a BottomSheetPresenter and, when it ends, clears the presenter's
 * reference to that set. Only kind 1 goes further and finishes a dismissal; any other kind stops
 * after the reference check.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Ends a BottomSheetPresenter's animation: kind 1, the dismissal, marks the sheet DISMISSED,
 * closes its dialog and tells the listener.
 */
public final class PresenterAnimatorListener extends AnimatorListenerAdapter {
    public final BottomSheetPresenter presenter;
    public final AnimatorSet set;
    public final int kind;

    public PresenterAnimatorListener(BottomSheetPresenter presenter, AnimatorSet set, int kind) {
        this.presenter = presenter;
        this.set = set;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomSheetPresenter presenter = this.presenter;
        // Clears the field only while it still points at this set, so a newer animation started in
        // the meantime stays referenced.
        if (presenter.animator == this.set) {
            presenter.animator = null;
        }
        if (this.kind == 1) {
            // The dismissing flag is dropped whatever the state, even when the dismissal no longer
            // applies.
            presenter.stateHolder.dismissing = false;
            // If the state has moved on, for example to PRESENTING, the dialog stays open and the
            // listener is not told.
            if (presenter.state == PresentationState.DISMISSING) {
                // The state changes before the dialog closes and the listener runs, so code they
                // trigger already sees DISMISSED; updatePresentation then acts on whatever was
                // requested during the animation.
                presenter.state = PresentationState.DISMISSED;
                presenter.dialog.dismiss();
                PresentationListener listener = presenter.listener;
                if (listener != null) {
                    listener.onDismissed();
                }
                presenter.updatePresentation();
            }
        }
    }
}
