/*
 * An iterable set of annotation wrappers with one shared empty instance. hasAnnotation walks each
 * annotation's type down to its classifier and compares that classifier's qualified name with the
 * name held in the key.
 */
package unnamed;

/**
 * The annotations on a declaration or type (kotlin-reflect Annotations).
 */
public interface Annotations extends Iterable<TypeDescriptorWrapper>, AnnotationSet {
    /** No annotations. */
    Annotations EMPTY = new ListAnnotations(0, java.util.Collections.emptyList());

    boolean isEmpty();

    /** Whether one of the annotations is of the annotation class with that qualified name. */
    default boolean hasAnnotation(PackageViewKey fqName) {
        for (TypeDescriptorWrapper annotation : this) {
            Classifier annotationClass = annotation.getType().getConstructor().classifier();
            // Classifiers that are not ScopeSource are skipped. The first match returns true, and
            // an empty set gives false.
            if (annotationClass instanceof ScopeSource
                    && DescriptorNames.getFqNameUnsafe((ScopeSource) annotationClass).equals(fqName.packageName)) {
                return true;
            }
        }
        return false;
    }
}
