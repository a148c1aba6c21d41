/*
 * A static lookup that returns null unless the function's name is in ERASED_PARAMETER_NAMES and
 * the first built-in it overrides is itself a function.
 */
package unnamed;

/**
 * Finds the built-in function with erased Java parameters (Collection.contains, Map.get, ...)
 * that a function is or overrides.
 */
public final class SpecialBuiltins {
    private SpecialBuiltins() {
    }

    public static FunctionElement findErasedBuiltin(FunctionElement function) {
        // This cheap name test skips the override search for every other name.
        if (!SpecialSignatures.ERASED_PARAMETER_NAMES.contains(function.getName())) {
            return null;
        }
        MemberElement found = Overrides.firstBuiltIn(function, SpecialSignatures.ERASED_PARAMETER_NAMES);
        return found instanceof FunctionElement ? (FunctionElement) found : null;
    }
}
