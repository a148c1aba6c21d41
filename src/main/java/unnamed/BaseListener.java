package unnamed;

/**
 * A marker that listener-style interfaces extend; it declares no members.
 */
public interface BaseListener {
}
