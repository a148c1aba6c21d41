package unnamed;

/**
 * A value kept in an IndexedIterable, at the index of its kind.
 */
public interface TreeNode {
}
