/*
 * Listens both to the fade's Animator and to the transition. The end of the animation resets the
 * transition alpha, while pause and resume set and clear a view tag that holds the alpha to keep.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import cloud.hermes.app.R;

/**
 * Restores a faded view's transition alpha at the end of a fade, and keeps the alpha it had while
 * its transition is paused (Fade.FadeAnimatorListener).
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View view;

    public FadeAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setTransitionAlpha(1.0f);
    }

    @Override
    public void onTransitionPause(BaseTransition transition) {
        // A view that is not VISIBLE records 0 whatever its current alpha. For example, a GONE
        // view at 0.6 stores 0.
        float alpha = this.view.getVisibility() == View.VISIBLE ? this.view.getTransitionAlpha() : 0.0f;
        this.view.setTag(R.id.transition_pause_alpha, alpha);
    }

    @Override
    public void onTransitionResume(BaseTransition transition) {
        // Clearing the tag to null shows that no paused alpha is held any more.
        this.view.setTag(R.id.transition_pause_alpha, null);
    }
}
