package unnamed;

/**
 * The lifecycle of one owner (an activity, the whole process): its current state, moved by
 * lifecycle events.
 */
public final class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public void handleLifecycleEvent(LifecycleEvent event) {
        LifecycleState next = event.getTargetState();
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state);
        }
        state = next;
    }
}
