/*
 * A class counts as inline exactly when it is a ScopeSource that reports a non-null underlying
 * type. underlyingType starts from the same check and then puts the type's arguments into that
 * underlying type.
 */
package unnamed;

import java.util.List;

/**
 * Inline (value) classes (kotlin-reflect InlineClassesUtilsKt): whether a class is one, and the
 * type it stands for.
 */
public final class InlineClasses {
    private InlineClasses() {
    }

    public static boolean isInlineClass(Classifier classifier) {
        return classifier instanceof ScopeSource && ((ScopeSource) classifier).getInlineClassUnderlyingType() != null;
    }

    /**
     * The underlying type of an inline class type, with the class's type parameters replaced by
     * the type's arguments; null when the type is not of an inline class.
     */
    public static SimpleTypeRef underlyingType(ResolvedType type) {
        Classifier classifier = type.getConstructor().classifier();
        if (!(classifier instanceof ScopeSource)) {
            return null;
        }
        SimpleTypeRef underlying = ((ScopeSource) classifier).getInlineClassUnderlyingType();
        if (underlying == null) {
            return null;
        }
        Classifier underlyingClassifier = underlying.getConstructor().classifier();
        // When the underlying type is one of the class's own type parameters, the argument at that
        // parameter's index replaces it. For Box<String?> wrapping T, the result is String?,
        // nullable if either side is marked nullable.
        if (underlyingClassifier instanceof TypeParameter) {
            List parameters = type.getConstructor().getParameters();
            int index = parameters.indexOf(underlyingClassifier);
            if (index >= 0 && index < type.getArguments().size()) {
                TypeArgumentRef argument = (TypeArgumentRef) type.getArguments().get(index);
                // A star argument gives no concrete type, so the declared underlying type is kept
                // instead.
                if (!argument.isStar()) {
                    return TypeSystemOps.withNullability(argument.getType(), argument.getType().isMarkedNullable() || underlying.isMarkedNullable());
                }
            }
        }
        return underlying;
    }
}
