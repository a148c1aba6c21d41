/*
 * An immutable holder of three untyped references, stored as given. Callers must know each slot's
 * type and cast it themselves, because nothing here checks or converts them.
 */
package unnamed;

/**
 * The context of lazy Java class resolution in kotlin-reflect (LazyJavaResolverContext): the
 * resolver components, the type-parameter resolver, and the lazily computed default type
 * qualifiers.
 */
public final class ContextHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ContextHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
