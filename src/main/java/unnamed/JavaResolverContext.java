/*
 * Holds one module class resolver, fixed at construction, for the package fragments that receive
 * this context.
 */
package unnamed;

/**
 * What the lazy Java package fragments of a module share (kotlin-reflect LazyJavaResolverContext):
 * the resolver of their classes.
 */
public final class JavaResolverContext {
    public final ModuleClassResolver classResolver;

    public JavaResolverContext(ModuleClassResolver classResolver) {
        this.classResolver = classResolver;
    }
}
