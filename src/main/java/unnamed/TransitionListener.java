/*
 * Callback interface with one method per event, pause and resume, each given the transition
 * concerned.
 */
package unnamed;

/**
 * Told when a running transition is paused and resumed (Transition.TransitionListener).
 */
public interface TransitionListener {
    void onTransitionPause(BaseTransition transition);

    void onTransitionResume(BaseTransition transition);
}
