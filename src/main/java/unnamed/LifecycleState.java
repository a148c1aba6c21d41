/*
 * Comparison uses declaration order, so reordering the constants changes isAtLeast.
 */
package unnamed;

/**
 * The states of a lifecycle, in order: a later state is "at least" every earlier one.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        // Every state is at least DESTROYED.
        return compareTo(state) >= 0;
    }
}
