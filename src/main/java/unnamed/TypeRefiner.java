/*
 * The private constructor means DEFAULT is the only instance; it carries just a name, so it prints
 * as TypeRefiner.Default.
 */
package unnamed;

/**
 * Refines types and scopes for a module (kotlin-reflect KotlinTypeRefiner); kotlin-reflect only
 * uses the default one, which keeps every declaration as it is.
 */
public final class TypeRefiner {
    /** The default refiner (KotlinTypeRefiner.Default). */
    public static final TypeRefiner DEFAULT = new TypeRefiner("Default");

    public final String name;

    private TypeRefiner(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TypeRefiner." + name;
    }
}
