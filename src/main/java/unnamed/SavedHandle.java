/*
 * Holds one StateProvider, fixed at construction, for a view model's saved state.
 */
package unnamed;

/**
 * The saved state of one view model: its stateProvider gives the values to keep.
 */
public final class SavedHandle {
    public final StateProvider stateProvider;

    public SavedHandle(StateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }
}
