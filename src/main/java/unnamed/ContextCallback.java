/*
 * A dialog click listener that records a negative-button press on the shared view model. Which
 * button or dialog fired is ignored, so every click sends the same TRUE update.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The listener of the prompt's negative button: marks the press on the view model, where the
 * BiometricFragment observes it.
 */
public final class ContextCallback implements DialogInterface.OnClickListener {
    public final BiometricViewModel viewModel;

    public ContextCallback(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The holder is created on the first press, so the update below never gets a null holder;
        // later presses reuse the same instance.
        if (viewModel.negativeButtonLive == null) {
            viewModel.negativeButtonLive = new androidx.lifecycle.b();
        }
        BiometricViewModel.updateValue(viewModel.negativeButtonLive, Boolean.TRUE);
    }
}
