/*
 * Wraps a raw List of annotations and answers isEmpty and toString straight from it, so later
 * changes to that list show through.
 */
package unnamed;

import java.util.List;

/**
 * Annotations kept as a list (kotlin-reflect AnnotationsImpl).
 */
public final class AnnotationsList implements AnnotationSet {
    public final List annotations;

    public AnnotationsList(List annotations) {
        this.annotations = annotations;
    }

    @Override
    public boolean isEmpty() {
        return this.annotations.isEmpty();
    }

    @Override
    public String toString() {
        return this.annotations.toString();
    }
}
