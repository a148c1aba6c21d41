package unnamed;

/**
 * The start and end animators of a ViewStateHolder; no file calls a member of it.
 */
public final class NameSet {
}
