/*
 * An immutable pair of the container to search and the signature to match; both are stored as
 * given, with no null check.
 */
package unnamed;

/**
 * A function or constructor found by reflection in container by its JVM signature (kotlin-reflect
 * KFunctionImpl).
 */
public final class ReflectedFunction {
    public final DeclarationContainerModel container;
    /** Name and JVM descriptor, e.g. "get(I)Ljava/lang/Object;". */
    public final String signature;

    public ReflectedFunction(DeclarationContainerModel container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}
