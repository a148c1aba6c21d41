/*
 * Keeps prebuilt qualified-name keys so that callers compare against shared constants instead of
 * building new ones.
 */
package unnamed;

/**
 * Qualified names of built-in packages and classes (kotlin-reflect StandardNames): OWNER is the
 * experimental coroutines package and DEFAULT_CLASS its Continuation interface.
 */
public final class BuiltInNames {
    public static final PackageViewKey OWNER = new PackageViewKey("kotlin.coroutines.experimental");
    /**
     * Built by appending a simple name to OWNER, so it reads
     * kotlin.coroutines.experimental.Continuation. OWNER is declared first, so it is initialised
     * before this line runs.
     */
    public static final PackageViewKey DEFAULT_CLASS = OWNER.child(DeclarationSource.identifier("Continuation"));
    /** kotlin.reflect.KClass. */
    public static final PackageViewKey KCLASS = new PackageViewKey("kotlin.reflect.KClass");

    private BuiltInNames() {
    }
}
