/*
 * Array constant that keeps its elements in the base class and reports the type it was given at
 * construction.
 */
package unnamed;

import java.util.List;

/**
 * An array constant whose array type is already known (kotlin-reflect TypedArrayValue).
 */
public final class TypedArrayValue extends BaseWrapper {
    public final ResolvedType type;

    public TypedArrayValue(List<BaseWrapper> elements, ResolvedType type) {
        super(elements);
        this.type = type;
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        return this.type;
    }
}
