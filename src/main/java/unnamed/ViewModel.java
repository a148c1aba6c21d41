package unnamed;

/**
 * Base of the view models that a factory builds and a ModelStore keeps across configuration
 * changes.
 */
public abstract class ViewModel {
}
