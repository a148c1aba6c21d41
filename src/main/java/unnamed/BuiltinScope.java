package unnamed;

/**
 * The member scope of the built-ins package "kotlin".
 */
public interface BuiltinScope {
    /** The built-in class with that simple name, or null when the package has none. */
    BuiltinClassInfo findClass(DeclarationSource name);
}
