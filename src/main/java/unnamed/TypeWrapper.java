/*
 * Wrapper whose resolveType ignores the environment and returns the type held by the wrapped
 * TypeDescriptorWrapper.
 */
package unnamed;

public final class TypeWrapper extends BaseWrapper {

    public TypeWrapper(TypeDescriptorWrapper wrapper) {
        super(wrapper);
    }

    @Override
    public final ResolvedType resolveType(Environment environment) {
        return ((TypeDescriptorWrapper) this.value).getType();
    }

    public TypeWrapper(Object o) {
        super(o);
    }
}
