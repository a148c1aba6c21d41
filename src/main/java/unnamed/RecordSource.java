/*
 * Two callbacks: one says whether two type constructors count as the same type, the other lists a
 * node's neighbours for a depth-first walk.
 */
package unnamed;

/**
 * The type-constructor equality and the supertype walk that kotlin-reflect's overriding checks use
 * (KotlinTypeChecker.TypeConstructorEquality and DFS.Neighbors).
 */
public interface RecordSource {
    boolean isSameType(TypeConstructor provided, TypeConstructor required);

    /** The neighbours of a node in the walk: the classes of a class's direct supertypes. */
    Iterable flattenChildren(Object node);
}
