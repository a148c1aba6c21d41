package unnamed;

/**
 * The static member scope of a class: its static functions, fields and nested classes.
 */
public interface StaticMemberScope {
}
