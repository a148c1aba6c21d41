/*
 * Wraps a constant value and resolves its type by looking up the class named Nothing through the
 * environment's type builder, then taking its default type.
 */
package unnamed;

/**
 * The null constant from Kotlin metadata (kotlin-reflect NullValue); its type is Nothing.
 */
public final class NullValue extends BaseWrapper {
    public NullValue(Object value) {
        super(value);
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        return environment.getTypeBuilder().classByName("Nothing").defaultType();
    }
}
