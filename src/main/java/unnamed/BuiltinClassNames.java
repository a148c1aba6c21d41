/*
 * Shares one identifier for each of the four class names, so every lookup of Any, Nothing, Unit or
 * String reuses the same name objects.
 */
package unnamed;

/**
 * Simple names of four built-in classes that the built-ins look up together: Any, Nothing, Unit
 * and String.
 */
public final class BuiltinClassNames {
    public static final DeclarationSource ANY = DeclarationSource.identifier("Any");
    public static final DeclarationSource NOTHING = DeclarationSource.identifier("Nothing");
    public static final DeclarationSource UNIT = DeclarationSource.identifier("Unit");
    public static final DeclarationSource STRING = DeclarationSource.identifier("String");

    private BuiltinClassNames() {
    }
}
