/*
 * Keeps the context that type resolution reads and has no behaviour of its own.
 */
package unnamed;

/**
 * Resolves Java types to Kotlin types in a context (kotlin-reflect JavaTypeResolver).
 */
public final class LazyTypeResolver {
    public final ContextHolder context;

    public LazyTypeResolver(ContextHolder context) {
        this.context = context;
    }
}
