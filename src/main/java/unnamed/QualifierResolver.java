/*
 * Folds the default-setting annotations found on a declaration into the defaults inherited from
 * its container, keeping only names listed in defaultAnnotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the nullability defaults that annotations set on Java declarations (kotlin-reflect
 * AnnotationTypeQualifierResolver); defaultAnnotations names the annotations that set defaults,
 * e.g. javax.annotation.ParametersAreNonnullByDefault.
 */
public final class QualifierResolver {
    public final Set<String> defaultAnnotations;

    public QualifierResolver(Set<String> defaultAnnotations) {
        this.defaultAnnotations = defaultAnnotations;
    }

    /**
     * The defaults of outer (null for none) merged with those that annotations add; outer itself
     * when they add none.
     */
    public DefaultQualifiers resolve(DefaultQualifiers outer, AnnotationList annotations) {
        // Starts from a copy of outer's names in their order, so outer itself is never changed.
        Set<String> merged = new LinkedHashSet<>(outer == null ? Collections.<String>emptySet() : outer.annotationNames);
        boolean added = false;
        for (Annotation annotation : annotations.annotations) {
            String name = annotation.annotationType().getName();
            if (defaultAnnotations.contains(name)) {
                // add returns false for a name already inherited, so repeating an outer default
                // does not count as new.
                added |= merged.add(name);
            }
        }
        // Reuses outer when nothing new was found; with outer {A} and annotations A and B both
        // listed, the result is a new {A, B}, while A alone returns outer.
        return added || outer == null ? new DefaultQualifiers(merged) : outer;
    }
}
