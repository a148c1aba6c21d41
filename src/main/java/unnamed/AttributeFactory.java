/*
 * Turns an annotation set into type attributes, reusing the shared EMPTY when there are no
 * annotations.
 */
package unnamed;

import java.util.Collections;

/**
 * Turns annotations into type attributes (kotlin-reflect DefaultTypeAttributeTranslator).
 */
public final class AttributeFactory {
    private AttributeFactory() {
    }

    /** No annotations give no attributes; otherwise the annotations are the one attribute. */
    public static TypeAttributeSet fromAnnotations(AnnotationSet annotations) {
        // Two annotations still give one attribute, the whole set.
        return annotations.isEmpty() ? TypeAttributeSet.EMPTY : new TypeAttributeSet(Collections.singletonList(annotations));
    }
}
