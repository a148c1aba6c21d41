/*
 * Static helpers that inspect or rebuild resolved types; they share no state and work only on the
 * arguments passed in. isError and replaceArgumentsWithStars treat a flexible type by recursing
 * into its lower and upper bounds, so a simple type is the base case. builtInsOf goes from a
 * type's classifier to the module that declares it. The nullability and projection helpers return
 * a type or argument with one part changed and the rest kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers on Kotlin types (kotlin-reflect TypeUtils and TypeUtilsKt): error checks, built-ins,
 * nullability, star projections and type-parameter bounds.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** An error type, or a flexible type with an error bound. */
    public static boolean isError(UnwrappedType type) {
        if (type instanceof FlexibleType) {
            // A flexible type counts as an error when either bound is one, and each bound is
            // checked recursively.
            return isError(((FlexibleType) type).lowerBound) || isError(((FlexibleType) type).upperBound);
        }
        return type instanceof ErrorType;
    }

    /** The built-ins of the module that declares the type's classifier. */
    public static TypeBuilder builtInsOf(ResolvedType type) {
        Classifier classifier = type.getConstructor().classifier();
        // With no classifier there is no declaring module to ask, so the type is rejected rather
        // than given some default built-ins.
        if (classifier == null) {
            throw new IllegalStateException("No built-ins for a type without a classifier: " + type);
        }
        return DescriptorModules.getModule(classifier).getTypeBuilder();
    }

    /** kotlin.Any? */
    public static ResolvedType nullableAnyType(TypeBuilder builtIns) {
        return TypeSystemOps.withNullability(builtIns.classByName("Any").defaultType(), true);
    }

    public static ResolvedType makeNullable(ResolvedType type) {
        Object unwrapped = type.unwrap();
        // An unwrapped type rebuilds itself as nullable; any other type goes through the general
        // nullability helper.
        if (unwrapped instanceof UnwrappedType) {
            return ((UnwrappedType) unwrapped).makeNullableAsSpecified(true);
        }
        return TypeSystemOps.withNullability(type, true);
    }

    /** The same type with * for every argument, e.g. List<*> for List<String>. */
    public static ResolvedType replaceArgumentsWithStars(ResolvedType type) {
        UnwrappedType unwrapped = TypeSystemOps.unwrap(type);
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            return TypeFactory.flexibleType((SimpleType) replaceArgumentsWithStars(flexible.lowerBound),
                    (SimpleType) replaceArgumentsWithStars(flexible.upperBound));
        }
        // Past the flexible case, the unwrapped type is cast to simple.
        SimpleType simple = (SimpleType) unwrapped;
        List parameters = simple.getConstructor().getParameters();
        // When there are no parameters or no arguments, nothing is replaced and the same type is
        // returned.
        if (parameters.isEmpty() || simple.getArguments().isEmpty()) {
            return simple;
        }
        // One star per declared parameter, in parameter order, so List<String> with its single
        // parameter gets one star; constructor, nullability and attributes are carried over.
        ArrayList stars = new ArrayList(parameters.size());
        for (Object parameter : parameters) {
            stars.add(new StarProjection((TypeParameter) parameter));
        }
        return new SimpleTypeImpl(simple.getConstructor(), stars, simple.isMarkedNullable(), simple.getAttributes());
    }

    /** The first upper bound whose classifier is a class (not an interface), else the first one. */
    public static ResolvedType upperBoundOf(TypeParameter parameter) {
        List bounds = parameter.getUpperBounds();
        for (Object bound : bounds) {
            Classifier classifier = ((ResolvedType) bound).getConstructor().classifier();
            // Bounds whose classifier is not a ScopeSource are skipped in the search.
            if (classifier instanceof ScopeSource) {
                DeclarationKind kind = ((ScopeSource) classifier).kind();
                if (kind != DeclarationKind.INTERFACE && kind != DeclarationKind.ANNOTATION_CLASS) {
                    return (ResolvedType) bound;
                }
            }
        }
        // No class bound was found, so the first bound is used; the list must not be empty, or
        // get(0) throws IndexOutOfBoundsException.
        return (ResolvedType) bounds.get(0);
    }

    /**
     * The argument of type for the type parameter (kotlin-reflect createProjection): a projection
     * kind equal to the parameter's declared variance is written as invariant.
     */
    public static TypeArgumentRef createProjection(ResolvedType type, TypeVariance projectionKind, Object parameter) {
        // For a parameter declared out T, OUT_VARIANCE gives the invariant argument T while
        // IN_VARIANCE stays in T; when parameter is not a TypeParameter, projectionKind is always
        // kept.
        if (parameter instanceof TypeParameter && ((TypeParameter) parameter).getVariance() == projectionKind) {
            return new TypeProjectionImpl(TypeVariance.INVARIANT, type);
        }
        return new TypeProjectionImpl(projectionKind, type);
    }
}
