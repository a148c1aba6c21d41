package unnamed;

/**
 * Simple names of four built-in classes that the built-ins look up together: Any, Nothing, Unit
 * and String.
 */
public final class BuiltinClassNames {
    public static final DeclarationSource FIRST = DeclarationSource.identifier("Any");
    public static final DeclarationSource SECOND = DeclarationSource.identifier("Nothing");
    public static final DeclarationSource THIRD = DeclarationSource.identifier("Unit");
    public static final DeclarationSource FOURTH = DeclarationSource.identifier("String");

    private BuiltinClassNames() {
    }
}
