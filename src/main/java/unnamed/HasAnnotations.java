/*
 * Exposes the annotation list attached to a declaration.
 */
package unnamed;

/**
 * A declaration that carries annotations (kotlin-reflect Annotated).
 */
public interface HasAnnotations {
    AnnotationList getAnnotations();
}
