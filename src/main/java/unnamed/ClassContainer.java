/*
 * Describes one class that holds deserialized members, linking to its outer class so nesting can
 * be walked outward; the source is passed to ContainerRef.
 */
package unnamed;

/**
 * A class holding deserialized members (ProtoContainer.Class): its kind, id and outer class.
 */
public final class ClassContainer extends ContainerRef {
    public final ProtoClassKind kind;
    public final ClassIds classId;
    public final ClassContainer outerClass;

    public ClassContainer(ProtoClassKind kind, ClassIds classId, ClassContainer outerClass, SourceRef source) {
        super(source);
        this.kind = kind;
        this.classId = classId;
        this.outerClass = outerClass;
    }

    @Override
    public String toString() {
        // e.g. prints ClassContainer: followed by the class id.
        return getClass().getSimpleName() + ": " + this.classId;
    }
}
