/*
 * Implementations return true from isEmpty when the type has no annotations.
 */
package unnamed;

/**
 * The annotations of a type (kotlin-reflect Annotations).
 */
public interface AnnotationSet {
    boolean isEmpty();
}
