package unnamed;

public final class TypeWrapper extends BaseWrapper {

    public TypeWrapper(TypeDescriptorWrapper wrapper) {
        super(wrapper);
    }

    @Override
    public final ResolvedType getType2(Environment environment) {
        // Ignores the environment; only works when the wrapped object is a TypeDescriptorWrapper,
        // otherwise the cast throws.
        return ((TypeDescriptorWrapper) this.wrapped).getType();
    }

    public TypeWrapper(Object o) {
        super(o);
    }
}
