/*
 * Subclasses can override beforeChildren to prune a subtree by returning false, and must supply
 * result; kind is set once per instance.
 */
package unnamed;

/**
 * Base of a depth-first-search node handler: asked about each node before its children, and gives
 * the walk's result at the end. The kind tells the handlers apart.
 */
public abstract class DfsNodeHandler {
    public final int kind;

    protected DfsNodeHandler(int kind) {
        this.kind = kind;
    }

    /** Whether the walk goes on into the node's children; by default it does. */
    public boolean beforeChildren(Object node) {
        return true;
    }

    public abstract Object result();
}
