/*
 * Wraps a list of Java reflection annotations; isEmpty and toString both answer straight from that
 * list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * The annotations on a declaration, read through Java reflection (kotlin-reflect Annotations).
 */
public final class AnnotationList {
    public final List<Annotation> annotations;

    public AnnotationList(List<Annotation> annotations) {
        this.annotations = annotations;
    }

    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public String toString() {
        return annotations.toString();
    }
}
