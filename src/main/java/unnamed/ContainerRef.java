/*
 * Abstract base that keeps the source a member's container came from, fixed once when a subclass
 * is constructed.
 */
package unnamed;

/**
 * The class or package that holds a deserialized member (kotlin-reflect ProtoContainer) and its
 * source.
 */
public abstract class ContainerRef {
    public final SourceRef source;

    protected ContainerRef(SourceRef source) {
        this.source = source;
    }
}
