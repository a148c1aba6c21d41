package unnamed;

/**
 * A handle that a HandleProvider gives out for an implementation bound to it.
 */
public interface Handle {
}
