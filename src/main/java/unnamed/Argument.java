package unnamed;

/**
 * One argument value handed to a two-argument function that runs while a resource is held.
 */
public interface Argument {
}
