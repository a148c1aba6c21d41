package unnamed;

/**
 * A built-in class (kotlin.Any, kotlin.Int, ...) as found in the built-ins package.
 */
public interface BuiltinClassInfo {
    /** The class type with its own type parameters as arguments. */
    SimpleTypeRef defaultType();
}
