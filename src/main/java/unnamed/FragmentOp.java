/*
 * Holds one fragment operation: its command, the fragment it targets, enter and exit animation
 * ids, an expanded flag and a pair of lifecycle states.
 */
package unnamed;

/**
 * Mutable record with public fields, so callers may change any of them after construction.
 */
public final class FragmentOp {
    public int enterAnimation;
    public int exitAnimation;
    public int popEnterAnimation;
    public int popExitAnimation;
    public int command;
    public HostFragment target;
    public boolean expanded;
    public LifecycleState previousState;
    public LifecycleState currentState;

    /**
     * Sets expanded to true and starts both states at RESUMED.
     */
    public FragmentOp(int command, HostFragment target, int flag) {
        this.command = command;
        this.target = target;
        this.expanded = true;
        // Both states start equal, at RESUMED. The four animation fields stay 0 in every
        // constructor, so callers must set them afterwards when they are needed.
        this.currentState = this.previousState = LifecycleState.RESUMED;
    }

    /**
     * Same as the three-argument form except that expanded starts false.
     */
    public FragmentOp(int command, HostFragment target) {
        this.command = command;
        this.target = target;
        this.expanded = false;
        this.currentState = this.previousState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its default: zero, null or false.
     */
    public FragmentOp() {
    }
}
