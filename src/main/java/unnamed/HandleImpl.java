package unnamed;

/**
 * The implementation that HandleProvider binds to the Handle type.
 */
public class HandleImpl implements Handle {
}
