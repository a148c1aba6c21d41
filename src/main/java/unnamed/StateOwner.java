package unnamed;

/**
 * An owner of saved state and view models (an activity, a fragment, a navigation entry).
 */
public interface StateOwner extends StoreOwner {
}
