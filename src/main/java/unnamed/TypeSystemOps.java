/*
 * Static implementations of the type-system queries over this package's concrete types. Almost
 * every method casts its marker argument to a concrete class such as ResolvedType,
 * TypeConstructor, CapturedType or FlexibleType and throws ClassCastException for any other kind;
 * the as methods are the exception, testing with instanceof and returning null. Constructor
 * questions go through classifierOf, and built-in class tests compare qualified names as text.
 * unwrap is the common entry for questions about a type's shape: it turns any ResolvedType into an
 * UnwrappedType, so the flexible or simple split can be tested with instanceof.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The type operations behind TypeContext's type-system methods (kotlin-reflect
 * ClassicTypeSystemContext's defaults), on the types of this package: simple, flexible,
 * definitely-not-null and captured types, and their constructors and arguments.
 */
public final class TypeSystemOps {
    private TypeSystemOps() {
    }

    /** The classifier of a constructor, or null when it has none or is not a TypeConstructor. */
    private static Classifier classifierOf(TypeConstructorMarker constructor) {
        // Other marker kinds give null, so every classifier-based test below answers false for
        // them.
        return constructor instanceof TypeConstructor ? ((TypeConstructor) constructor).classifier() : null;
    }

    /** Whether the constructor is that of the built-in class with this qualified name. */
    private static boolean isBuiltInClass(TypeConstructorMarker constructor, String fqName) {
        Classifier classifier = classifierOf(constructor);
        // Only class-like classifiers (ScopeSource) have a qualified name to compare; type
        // parameters and null give false. Example: the constructor of kotlin.Int tested against
        // "kotlin.Any" gives false.
        return classifier instanceof ScopeSource && DescriptorNames.getFqNameUnsafe((ScopeSource) classifier).asString().equals(fqName);
    }

    public static TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index) {
        // Throws IndexOutOfBoundsException when index is not below parametersCount; the element is
        // cast to TypeParameterMarker.
        return (TypeParameterMarker) ((TypeConstructor) constructor).getParameters().get(index);
    }

    public static int parametersCount(TypeConstructorMarker constructor) {
        return ((TypeConstructor) constructor).getParameters().size();
    }

    public static UnwrappedType createFlexibleType(TypeSystemContext context, SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        // The context is not used; equal bounds come back as the lower bound itself instead of a
        // FlexibleType.
        return TypeFactory.flexibleType((SimpleType) lowerBound, (SimpleType) upperBound);
    }

    public static TypeArgumentMarker getProjection(CapturedTypeConstructor constructor) {
        return constructor.getProjection();
    }

    /**
     * A type-parameter type becomes T & Any; any other simple type becomes its not-null form; a
     * flexible type gets this done to both bounds.
     */
    public static KotlinTypeMarker makeDefinitelyNotNullOrNotNull(TypeSystemContext context, KotlinTypeMarker type) {
        // Unwrapping first lets a wrapped flexible type be recognised as one.
        UnwrappedType unwrapped = unwrap(type);
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            // Each bound is converted on its own and the pair rebuilt through flexibleType, so the
            // result stays flexible only if the converted bounds differ.
            return TypeFactory.flexibleType(definitelyNotNull(flexible.lowerBound), definitelyNotNull(flexible.upperBound));
        }
        return definitelyNotNull((SimpleType) unwrapped);
    }

    private static SimpleType definitelyNotNull(SimpleType type) {
        // A type that is already definitely not null is returned as it is, so the wrapper never
        // nests.
        if (type instanceof DefinitelyNotNullType) {
            return type;
        }
        if (isTypeParameterTypeConstructor(type.getConstructor())) {
            // Nullability is stripped before wrapping, so T? becomes T & Any with a non-null
            // original inside.
            return new DefinitelyNotNullType(type.makeNullableAsSpecified(false));
        }
        // Class types need no wrapper: String? simply becomes String.
        return type.makeNullableAsSpecified(false);
    }

    public static boolean isClassTypeConstructor(TypeConstructorMarker constructor) {
        // A class constructor is recognised by its classifier being a ScopeSource; a null
        // classifier gives false.
        return classifierOf(constructor) instanceof ScopeSource;
    }

    public static boolean isTypeParameterTypeConstructor(TypeConstructorMarker constructor) {
        return classifierOf(constructor) instanceof TypeParameter;
    }

    public static TypeParameter getTypeParameterClassifier(TypeConstructorMarker constructor) {
        Classifier classifier = classifierOf(constructor);
        return classifier instanceof TypeParameter ? (TypeParameter) classifier : null;
    }

    public static boolean isInlineClass(TypeConstructorMarker constructor) {
        Classifier classifier = classifierOf(constructor);
        // A constructor without a classifier is never an inline class, and InlineClasses is never
        // asked about null.
        return classifier != null && InlineClasses.isInlineClass(classifier);
    }

    public static boolean isAnyConstructor(TypeConstructorMarker constructor) {
        // Matches on the name text alone, so any class whose qualified name is kotlin.Any counts.
        return isBuiltInClass(constructor, "kotlin.Any");
    }

    public static boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return isBuiltInClass(constructor, "kotlin.Nothing");
    }

    public static boolean isUnitTypeConstructor(TypeConstructorMarker constructor) {
        return isBuiltInClass(constructor, "kotlin.Unit");
    }

    public static boolean isIntersection(TypeConstructorMarker constructor) {
        // Only IntersectionConstructor counts, which is the constructor TypeIntersector builds for
        // two or more members.
        return constructor instanceof IntersectionConstructor;
    }

    /** A constructor that can be written in source: not an intersection, captured or error constructor. */
    public static boolean isDenotable(TypeConstructorMarker constructor) {
        // Error constructors are excluded along with intersection and captured ones; everything
        // else, type parameters included, is denotable.
        return !(constructor instanceof IntersectionConstructor) && !(constructor instanceof CapturedTypeConstructor)
                && !(constructor instanceof ErrorTypeConstructor);
    }

    /** The integer types an integer literal type may stand for; only such a type has them. */
    public static Set possibleIntegerTypes(TypeSystemContext context, RigidTypeMarker type) {
        // Always throws; no set is ever returned from here.
        throw new IllegalArgumentException("Failed requirement: " + type + " is not an integer literal type");
    }

    public static boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        return Checks.areEqual(first, second);
    }

    /** The declared supertypes: those of an intersection, a captured argument's type, or a class. */
    public static Collection supertypes(TypeConstructorMarker constructor) {
        // The specific constructor classes are tested before falling back to the classifier, so an
        // intersection or captured constructor never reaches the type-parameter branch.
        if (constructor instanceof IntersectionConstructor) {
            return ((IntersectionConstructor) constructor).supertypes;
        }
        if (constructor instanceof CapturedTypeConstructor) {
            TypeArgumentRef projection = ((CapturedTypeConstructor) constructor).getProjection();
            // A star or in-projected capture gives no supertypes, while out and invariant captures
            // give the projected type. Example: a capture of out Number gives [Number], and a
            // capture of in Number gives [].
            if (!projection.isStar() && projection.getVariance() != TypeVariance.IN_VARIANCE) {
                return Collections.singletonList(projection.getType());
            }
            return Collections.emptyList();
        }
        if (constructor instanceof TypeConstructorImpl) {
            // Class constructors of this package give their stored supertypes list itself, not a
            // copy.
            return ((TypeConstructorImpl) constructor).supertypes;
        }
        Classifier classifier = classifierOf(constructor);
        if (classifier instanceof TypeParameter) {
            // A type parameter's supertypes are its declared upper bounds, in declared order.
            return ((TypeParameter) classifier).getUpperBounds();
        }
        // Any other constructor, including one with no classifier, has no supertypes.
        return Collections.emptyList();
    }

    public static UnwrappedType unwrap(KotlinTypeMarker type) {
        // ResolvedType.unwrap returns Object, so the result is tested before it is used.
        Object unwrapped = ((ResolvedType) type).unwrap();
        if (unwrapped instanceof UnwrappedType) {
            return (UnwrappedType) unwrapped;
        }
        // A simple type of another kind is copied into a SimpleTypeImpl.
        SimpleTypeRef simple = (SimpleTypeRef) unwrapped;
        // A new object is made on every call, so two calls on the same foreign type give equal
        // content but different identities.
        return new SimpleTypeImpl(simple.getConstructor(), simple.getArguments(), simple.isMarkedNullable(), simple.getAttributes());
    }

    public static SimpleType asSimpleType(KotlinTypeMarker type) {
        // A SimpleType marker is returned directly, with no unwrapping.
        if (type instanceof SimpleType) {
            return (SimpleType) type;
        }
        if (!(type instanceof ResolvedType)) {
            // Markers that are not ResolvedType give null instead of failing the cast inside
            // unwrap.
            return null;
        }
        UnwrappedType unwrapped = unwrap(type);
        // A flexible type gives null here, not its lower bound.
        return unwrapped instanceof SimpleType ? (SimpleType) unwrapped : null;
    }

    public static FlexibleType asFlexibleType(KotlinTypeMarker type) {
        if (!(type instanceof ResolvedType)) {
            return null;
        }
        UnwrappedType unwrapped = unwrap(type);
        return unwrapped instanceof FlexibleType ? (FlexibleType) unwrapped : null;
    }

    public static DynamicTypeMarker asDynamicType(KotlinTypeMarker type) {
        // A pure instanceof test; unlike asSimpleType it does not unwrap.
        return type instanceof DynamicTypeMarker ? (DynamicTypeMarker) type : null;
    }

    public static DefinitelyNotNullType asDefinitelyNotNullType(RigidTypeMarker type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static CapturedTypeMarker asCapturedType(TypeSystemContext context, SimpleTypeMarker type) {
        // The context is unused, and simple types that are not captured give null.
        return type instanceof CapturedType ? (CapturedType) type : null;
    }

    public static SimpleType lowerBound(FlexibleType type) {
        return type.lowerBound;
    }

    public static SimpleType upperBound(FlexibleType type) {
        return type.upperBound;
    }

    public static SimpleType original(RigidTypeMarker type) {
        // Precondition: the type is a DefinitelyNotNullType; any other type throws
        // ClassCastException.
        return ((DefinitelyNotNullType) type).original;
    }

    public static TypeConstructor typeConstructor(RigidTypeMarker type) {
        return ((ResolvedType) type).getConstructor();
    }

    public static boolean isMarkedNullable(KotlinTypeMarker type) {
        // Reads only the mark on the type itself; isNullableType below also looks through flexible
        // bounds and the bounds of type parameters.
        return ((ResolvedType) type).isMarkedNullable();
    }

    public static boolean isNullableRigidType(RigidTypeMarker type) {
        // Same reading as isMarkedNullable, for rigid markers.
        return ((ResolvedType) type).isMarkedNullable();
    }

    /** Marked nullable, or flexible with a nullable upper bound, or a type parameter with a nullable bound. */
    public static boolean isNullableType(KotlinTypeMarker type) {
        ResolvedType resolved = (ResolvedType) type;
        // A type marked nullable answers at once; the later checks run only for types not so
        // marked.
        if (resolved.isMarkedNullable()) {
            return true;
        }
        FlexibleType flexible = asFlexibleType(type);
        if (flexible != null) {
            // Recurses on the upper bound, so String..String? is nullable because String? is.
            return isNullableType(flexible.upperBound);
        }
        Classifier classifier = resolved.getConstructor().classifier();
        if (classifier instanceof TypeParameter) {
            // One nullable bound is enough: T : Any? is nullable, and so is T : U when U has a
            // nullable bound, since each bound is tested recursively.
            for (Object bound : ((TypeParameter) classifier).getUpperBounds()) {
                if (isNullableType((ResolvedType) bound)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasAnnotation(KotlinTypeMarker type, PackageViewKey fqName) {
        AnnotationSet annotations = ((ResolvedType) type).getAnnotations();
        // Annotation sets of any other kind answer false without being searched.
        return annotations instanceof Annotations && ((Annotations) annotations).hasAnnotation(fqName);
    }

    /** A not-null type of a primitive class (kotlin.Int, ...). */
    public static boolean isPrimitiveType(RigidTypeMarker type) {
        ResolvedType resolved = (ResolvedType) type;
        Classifier classifier = resolved.getConstructor().classifier();
        // A nullable Int does not count; the classifier must also be a class that BuiltInTypes
        // maps to a primitive.
        return !resolved.isMarkedNullable() && classifier instanceof ScopeSource
                && BuiltInTypes.primitiveTypeOf((ScopeSource) classifier) != null;
    }

    /** The same type, nullable or not as asked; a simple type of another kind is copied first. */
    public static SimpleType withNullability(KotlinTypeMarker type, boolean nullable) {
        UnwrappedType unwrapped = unwrap(type);
        if (unwrapped instanceof FlexibleType) {
            // A flexible type is reduced to its lower bound first, so String..String? asked for
            // nullable gives String?, not a flexible type.
            return ((FlexibleType) unwrapped).lowerBound.makeNullableAsSpecified(nullable);
        }
        return ((SimpleType) unwrapped).makeNullableAsSpecified(nullable);
    }

    public static int argumentsCount(KotlinTypeMarker type) {
        return ((ResolvedType) type).getArguments().size();
    }

    public static TypeArgumentMarker getArgument(KotlinTypeMarker type, int index) {
        // The index must be below argumentsCount, or the list access throws.
        return (TypeArgumentMarker) ((ResolvedType) type).getArguments().get(index);
    }

    public static UnwrappedType getArgumentType(TypeSystemContext context, TypeArgumentMarker argument) {
        // The context is unused; the argument's type is unwrapped, which may copy a simple type of
        // another kind.
        return unwrap(((TypeArgumentRef) argument).getType());
    }

    public static TypeVariance getArgumentVariance(TypeArgumentMarker argument) {
        return ((TypeArgumentRef) argument).getVariance();
    }

    public static boolean isStarProjection(TypeArgumentMarker argument) {
        return ((TypeArgumentRef) argument).isStar();
    }

    /** A simple type is its own argument list; another rigid type gives a copy of its arguments. */
    public static TypeArgumentListMarker asArgumentList(RigidTypeMarker type) {
        if (type instanceof TypeArgumentListMarker) {
            // A type that is already an argument list is returned itself, with no copy.
            return (TypeArgumentListMarker) type;
        }
        List arguments = ((ResolvedType) type).getArguments();
        // Otherwise a new list sized to the arguments is filled, so changes to it do not reach the
        // type.
        TypeArgumentList list = new TypeArgumentList(arguments.size());
        list.addAll(arguments);
        return list;
    }

    /** Whether both types hold the very same argument list. */
    public static boolean identicalArguments(RigidTypeMarker first, RigidTypeMarker second) {
        // Compares by identity, not equals: two types with equal but separate argument lists give
        // false.
        return ((ResolvedType) first).getArguments() == ((ResolvedType) second).getArguments();
    }

    /** Whether a bound of the parameter mentions the parameter itself (with selfConstructor, if given). */
    public static boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker selfConstructor) {
        // Markers of any other kind have no bounds to inspect.
        if (!(parameter instanceof TypeParameter)) {
            return false;
        }
        for (Object bound : ((TypeParameter) parameter).getUpperBounds()) {
            ResolvedType boundType = (ResolvedType) bound;
            // With a null selfConstructor any bound mentioning the parameter counts; otherwise the
            // bound's constructor must also equal it. Example: T : Comparable<T> with
            // selfConstructor Comparable gives true, because the argument T mentions T and the
            // constructors match.
            if (mentions(boundType, parameter) && (selfConstructor == null || Checks.areEqual(boundType.getConstructor(), selfConstructor))) {
                return true;
            }
        }
        return false;
    }

    private static boolean mentions(ResolvedType type, TypeParameterMarker parameter) {
        // The classifier is compared by identity with the parameter; if it differs, the walk goes
        // down into the arguments.
        if (type.getConstructor().classifier() == parameter) {
            return true;
        }
        for (Object argument : type.getArguments()) {
            TypeArgumentRef projection = (TypeArgumentRef) argument;
            // Star arguments are skipped, since they carry no type to inspect.
            if (!projection.isStar() && mentions(projection.getType(), parameter)) {
                return true;
            }
        }
        return false;
    }

    /** A stub type stands for a type variable not inferred yet. */
    public static boolean isStubType(RigidTypeMarker type) {
        // Both stub tests answer the same way: only a TypeVariableType counts.
        return type instanceof TypeVariableType;
    }

    public static boolean isStubTypeForBuilderInference(RigidTypeMarker type) {
        return type instanceof TypeVariableType;
    }

    public static CaptureStatus captureStatus(CapturedTypeMarker type) {
        // These captured-type accessors cast straight to CapturedType and read its fields, so any
        // other marker throws ClassCastException.
        return ((CapturedType) type).captureStatus;
    }

    public static CapturedTypeConstructorMarker capturedTypeConstructor(CapturedTypeMarker type) {
        return ((CapturedType) type).constructor;
    }

    public static UnwrappedType lowerType(CapturedTypeMarker type) {
        return ((CapturedType) type).lowerType();
    }

    public static boolean isProjectionNotNull(CapturedTypeMarker type) {
        return ((CapturedType) type).isProjectionNotNull;
    }

    /** Supertypes are seen with the type's arguments put in for its constructor's parameters. */
    public static SupertypesPolicy substitutionSupertypePolicy(TypeSystemContext context, RigidTypeMarker type) {
        ResolvedType resolved = (ResolvedType) type;
        List parameters = resolved.getConstructor().getParameters();
        List arguments = resolved.getArguments();
        // No parameters or no arguments leaves nothing to substitute, so the shared
        // LOWER_IF_FLEXIBLE policy is returned.
        if (parameters.isEmpty() || arguments.isEmpty()) {
            return SupertypesPolicy.LOWER_IF_FLEXIBLE;
        }
        ArrayList typeParameters = new ArrayList();
        // Only TypeParameter entries are kept, and they are paired by position with the arguments.
        for (Object parameter : parameters) {
            if (parameter instanceof TypeParameter) {
                typeParameters.add(parameter);
            }
        }
        // Example: for Map<String, Int> the parameters K and V are paired with String and Int, so
        // supertypes are seen in terms of those arguments.
        return new SupertypesPolicy(new IndexedParametersSubstitution((TypeParameter[]) typeParameters.toArray(new TypeParameter[0]),
                (TypeArgumentRef[]) arguments.toArray(new TypeArgumentRef[0]), false));
    }
}
