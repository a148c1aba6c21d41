/*
 * Two annotation sets, one per kind of enhancement, each a list with a single PackageViewKey that
 * names its marker annotation. Both are built once when the class loads and are shared, so every
 * use sees the same instances.
 */
package unnamed;

import java.util.Collections;

/**
 * The annotations that mark an enhanced type (kotlin-reflect ENHANCED_MUTABILITY_ANNOTATIONS and
 * ENHANCED_NULLABILITY_ANNOTATIONS), each holding the name of its marker annotation.
 */
public final class EnhancementAnnotations {
    public static final AnnotationSet mutabilityAnnotations =
            new AnnotationsList(Collections.singletonList(new PackageViewKey("kotlin.jvm.internal.EnhancedMutability")));
    public static final AnnotationSet nullabilityAnnotations =
            new AnnotationsList(Collections.singletonList(new PackageViewKey("kotlin.jvm.internal.EnhancedNullability")));

    private EnhancementAnnotations() {
    }
}
