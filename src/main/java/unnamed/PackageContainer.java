/*
 * Adds a package name to the base container's source; toString joins the runtime class's simple
 * name and the package name with ": ".
 */
package unnamed;

/**
 * A package part holding deserialized top-level members (ProtoContainer.Package).
 */
public final class PackageContainer extends ContainerRef {
    public final QualifiedName packageName;

    public PackageContainer(QualifiedName packageName, SourceRef source) {
        super(source);
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + this.packageName;
    }
}
