/*
 * Builds a declaration's dotted qualified name by recursing through its containers until it
 * reaches the enclosing package fragment, whose package name becomes the prefix.
 */
package unnamed;

/**
 * Qualified names of declarations (kotlin-reflect DescriptorUtils.getFqName): the container's name
 * followed by the declaration's own.
 */
public final class DescriptorNames {
    private DescriptorNames() {
    }

    /** E.g. "kotlin.collections.List", or "a.Outer.Inner" for a nested class. */
    public static PackagePath getFqNameUnsafe(ScopeSource descriptor) {
        DeclarationNode container = descriptor.containingDeclaration();
        PackagePath parent;
        // For example, take Inner inside Outer inside package a. The call recurses once for Outer,
        // takes a from the fragment, then appends Outer and then Inner.
        if (container instanceof PackageFragmentContainer) {
            parent = ((PackageFragmentContainer) container).getFqName().packageName;
        } else if (container instanceof ScopeSource) {
            parent = getFqNameUnsafe((ScopeSource) container);
        } else {
            parent = new PackagePath("");
        }
        return parent.child(descriptor.getName());
    }
}
