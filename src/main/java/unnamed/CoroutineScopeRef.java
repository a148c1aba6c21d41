package unnamed;

/**
 * The event repository that the next API's event objects are created with.
 */
public interface CoroutineScopeRef {
}
