/*
 * Holds the resolution context of a lazily resolved scope, fixed at construction.
 */
package unnamed;

/**
 * The member scope of a Java class or package, resolved lazily in its context (kotlin-reflect
 * LazyJavaScope).
 */
public final class JavaResolverScope {
    public final ContextHolder context;

    public JavaResolverScope(ContextHolder context) {
        this.context = context;
    }
}
