package unnamed;

/**
 * Abstract base of BaseContainer; no file calls a member of it.
 */
public abstract class BaseComponent {
}
