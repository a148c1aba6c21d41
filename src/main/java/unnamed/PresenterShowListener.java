/*
 * Only a show that arrives while the presenter is still PRESENTING counts; if it has moved on, for
 * example to DISMISSING, the callback is ignored. updatePresentation runs after the state is
 * PRESENTED, so it works from the settled state.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Moves a BottomSheetPresenter to PRESENTED once its dialog shows, then lets it act on an
 * isPresented that changed meanwhile.
 */
public final class PresenterShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetPresenter presenter;

    public PresenterShowListener(BottomSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (this.presenter.state == PresentationState.PRESENTING) {
            this.presenter.state = PresentationState.PRESENTED;
            this.presenter.updatePresentation();
        }
    }
}
