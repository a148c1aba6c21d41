/*
 * Wraps the set of default-setting annotation names that apply to a Java declaration.
 */
package unnamed;

import java.util.Set;

/**
 * The nullability defaults in force for a Java declaration: the names of the annotations that set
 * them, from it and its containers (kotlin-reflect JavaTypeQualifiersByElementType).
 */
public final class DefaultQualifiers {
    public final Set<String> annotationNames;

    public DefaultQualifiers(Set<String> annotationNames) {
        this.annotationNames = annotationNames;
    }

    @Override
    public String toString() {
        // Appends the set's own text, such as "DefaultQualifiers[a, b]" for a two-element set.
        return "DefaultQualifiers" + annotationNames;
    }
}
