/*
 * Keeps one state, moves it to each event's target state and then tells every observer, in
 * registration order.
 */
package unnamed;

/**
 * The lifecycle of one owner (an activity, the whole process): its current state, moved by
 * lifecycle events.
 */
public final class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public void handleLifecycleEvent(LifecycleEvent event) {
        LifecycleState next = event.getTargetState();
        // Only a jump from INITIALIZED straight to DESTROYED is refused; every other move, even a
        // backward one, is accepted as given.
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state);
        }
        state = next;
        // Observers run from a snapshot, so an observer that adds or removes observers during the
        // call does not change who hears this event.
        for (Observer observer : new java.util.ArrayList<>(observers)) {
            observer.onStateChanged(this, event);
        }
    }

    /** Told of each lifecycle event after the state has moved (LifecycleEventObserver). */
    public interface Observer {
        void onStateChanged(LifecycleRegistry lifecycle, LifecycleEvent event);
    }

    private final java.util.List<Observer> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
