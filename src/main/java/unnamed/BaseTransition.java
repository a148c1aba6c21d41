/*
 * Subclasses capture a view's start and end values and build the animator between them. The base
 * class links transitions into a set through parent and notifies listeners when the transition is
 * paused or resumed. Seeking is off unless a subclass overrides isSeekingSupported.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A scene transition (androidx Transition): captures a view's values before and after a change
 * and builds the animator between them.
 */
public abstract class BaseTransition {
    /** The set this transition runs in, or null at the top. */
    public BaseTransition parent;
    public final ArrayList<TransitionListener> listeners = new ArrayList<>();

    public abstract void captureStartValues(TransitionState transitionValues);

    public abstract void captureEndValues(TransitionState transitionValues);

    /** The animator from startValues to endValues, or null when nothing changes. */
    public abstract Animator createAnimator(ViewGroup sceneRoot, TransitionState startValues, TransitionState endValues);

    public boolean isSeekingSupported() {
        return false;
    }

    /** The outermost transition this one runs in. */
    public final BaseTransition getRootTransition() {
        BaseTransition root = this;
        // Walks the parent chain to the top; a transition with no parent is its own root.
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    public final BaseTransition addListener(TransitionListener listener) {
        this.listeners.add(listener);
        return this;
    }

    public final void pause() {
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (TransitionListener listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionPause(this);
        }
    }

    public final void resume() {
        for (TransitionListener listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionResume(this);
        }
    }
}
