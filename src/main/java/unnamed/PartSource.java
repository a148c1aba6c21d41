/*
 * Records where a package part comes from: its class name, an optional facade class name, and an
 * already known binary class. classId converts the slash-separated internal name into a package
 * and a short class name.
 */
package unnamed;

/**
 * The source of a package part (JvmPackagePartSource): its class name, its facade class name
 * when it belongs to a multifile facade, and the binary class when already known.
 */
public final class PartSource implements SourceRef {
    public final InternalClassName className;
    public final InternalClassName facadeClassName;
    public final BinaryClassRef knownClass;

    public PartSource(InternalClassName className, InternalClassName facadeClassName, BinaryClassRef knownClass) {
        this.className = className;
        this.facadeClassName = facadeClassName;
        this.knownClass = knownClass;
    }

    /** The part's class as a top-level class id. */
    public ClassIds classId() {
        String name = this.className.getInternalName();
        // Example: "a/b/C" splits at index 3 into package "a.b" and name "C"; a name with no slash
        // goes in the root package whole.
        int slash = name.lastIndexOf('/');
        return new ClassIds(slash < 0 ? QualifiedName.ROOT : new QualifiedName(name.substring(0, slash).replace('/', '.')),
                new QualifiedName(name.substring(slash + 1)));
    }
}
