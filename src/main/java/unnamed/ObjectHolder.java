package unnamed;

/**
 * A view model that an ObjectFactory builds.
 */
public abstract class ObjectHolder extends ViewModel {
}
