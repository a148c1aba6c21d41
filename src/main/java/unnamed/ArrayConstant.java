/*
 * Passes the element list to BaseWrapper and leaves its type to the supplied function, which
 * resolveType calls with the environment each time.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An array constant (kotlin-reflect ArrayValue): its elements and a function that computes its
 * array type from the module.
 */
public final class ArrayConstant extends BaseWrapper {
    public final Function1 computeType;

    public ArrayConstant(List elements, Function1 computeType) {
        super(elements);
        this.computeType = computeType;
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        // Nothing is cached between calls, and the function's result is cast, so it must return a
        // ResolvedType.
        return (ResolvedType) this.computeType.invoke(environment);
    }
}
