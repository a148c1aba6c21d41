/*
 * Immutable declaration node holding annotations, a package name and a numeric kind; only the
 * package name appears in toString, after "empty package".
 */
package unnamed;

/**
 * An empty package fragment that holds a made-up class (kotlin-reflect
 * EmptyPackageFragmentDescriptor): its annotations, its package and its kind.
 */
public final class TypeParameterKey implements DeclarationNode {
    public final Annotations annotations;
    public final PackageViewKey fqName;
    public final int kind;

    public TypeParameterKey(Annotations annotations, PackageViewKey fqName, int kind) {
        this.annotations = annotations;
        this.fqName = fqName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "empty package " + this.fqName;
    }
}
