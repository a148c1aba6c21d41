/*
 * Names a family of function classes by package and class-name prefix, with one shared instance
 * for kotlin.FunctionN.
 */
package unnamed;

/**
 * A family of function classes (kotlin-reflect FunctionTypeKind): their package and the class
 * name that the arity follows, such as kotlin.Function1.
 */
public class FunctionTypeKind {
    /** kotlin.FunctionN. */
    public static final FunctionTypeKind FUNCTION = new FunctionTypeKind(new PackageViewKey("kotlin"), "Function");

    public final PackageViewKey packageFqName;
    public final String classNamePrefix;

    public FunctionTypeKind(PackageViewKey packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    @Override
    public String toString() {
        // The arity is printed as a literal N, so every class in the family shares one string.
        return this.packageFqName + "." + this.classNamePrefix + "N";
    }
}
