/*
 * Declares the single function-type kind for suspend functions, rooted in the kotlin.coroutines
 * package under the SuspendFunction base name.
 */
package unnamed;

/**
 * The suspend function classes kotlin.coroutines.SuspendFunctionN (FunctionTypeKind.SuspendFunction).
 */
public final class SuspendFunctionKind extends FunctionTypeKind {
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind();

    /**
     * Private, so INSTANCE is the only object of this kind.
     */
    private SuspendFunctionKind() {
        super(new PackageViewKey("kotlin.coroutines"), "SuspendFunction");
    }
}
