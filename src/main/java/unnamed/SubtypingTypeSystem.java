/*
 * Declares the type queries and conversions that a subtype check needs, over several marker kinds:
 * whole types, simple types, captured types, argument lists, arguments, constructors and
 * parameters. A check can get a type's constructor and simple form, then read its arguments and
 * the constructor's parameters by index to compare them along with their variance. Many methods
 * come in pairs, one for a general type and one for a simple type, such as constructorOf and
 * typeConstructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The operations on types, type arguments and constructors that RecordConverter's subtype checks
 * call (kotlin-reflect TypeSystemContext as AbstractTypeChecker uses it). The caller supplies the
 * implementation.
 */
public interface SubtypingTypeSystem {
    /** The constructor of any type (of the lower bound for a flexible type). */
    TypeConstructor constructorOf(KotlinTypeMarker type);

    /**
     * The simple-type counterpart of constructorOf.
     */
    TypeConstructor typeConstructor(SimpleTypeDescriptor type);

    /** The type as a flexible type with its two bounds, or null. */
    FlexibleType flexibleBoundsOf(KotlinTypeMarker type);

    /** The lower bound of a flexible type, or the type itself. */
    SimpleTypeDescriptor lowerBound(KotlinTypeMarker type);

    /** The upper bound of a flexible type, or the type itself. */
    SimpleTypeDescriptor upperBound(KotlinTypeMarker type);

    /** The type as a simple type, or null when it is flexible. */
    SimpleTypeDescriptor asSimpleType(KotlinTypeMarker type);

    /** The type as a captured type, or null. */
    ClassTypeRef asCaptured(SimpleTypeDescriptor type);

    /**
     * The general-type counterpart of isDefinitelyNotNull.
     */
    boolean isDefinitelyNotNullType(KotlinTypeMarker type);

    /** Whether the type is a definitely not-null type (T & Any). */
    boolean isDefinitelyNotNull(SimpleTypeDescriptor type);

    boolean isNotNullTypeParameter(KotlinTypeMarker type);

    boolean isDynamicType(KotlinTypeMarker type);

    /**
     * Read together with makeNullable and makeNotNull, which move a type between its nullable and
     * not-null forms.
     */
    boolean isMarkedNullable(KotlinTypeMarker type);

    KotlinTypeMarker makeNullable(KotlinTypeMarker type);

    /** The type made definitely not-null, or not-null where it cannot be. */
    KotlinTypeMarker makeNotNull(KotlinTypeMarker type);

    /** The type with its nullable mark taken off. */
    SimpleTypeDescriptor notNullVersion(SimpleTypeDescriptor type);

    boolean hasFlexibleNullability(KotlinTypeMarker type);

    /**
     * isError, isClassifierType, isStubType and the checks after them test kinds of simple types
     * only.
     */
    boolean isError(SimpleTypeDescriptor type);

    boolean isClassifierType(SimpleTypeDescriptor type);

    boolean isStubType(SimpleTypeDescriptor type);

    /** Whether the type's constructor is a class, object or enum entry. */
    boolean isClassType(SimpleTypeDescriptor type);

    boolean isCapturedType(SimpleTypeDescriptor type);

    /** Whether the type is an integer literal type. */
    boolean isLiteralType(SimpleTypeDescriptor type);

    /** The integer types an integer literal type may take. */
    Set<KotlinTypeMarker> literalSupertypes(SimpleTypeDescriptor type);

    /** The type with its projected arguments captured for subtyping, or null when none is. */
    SimpleTypeDescriptor captureArguments(SimpleTypeDescriptor type);

    /** How the supertypes of the type are seen with its arguments put in for their parameters. */
    SupertypePolicy substitutionPolicy(SimpleTypeDescriptor type);

    /** The supertypes of the type with this constructor when known without a walk, else null. */
    List<SimpleTypeDescriptor> prepareSearch(SimpleTypeDescriptor type, TypeConstructor constructor);

    /** The type as a type variable of inference, or null. */
    KotlinTypeMarker typeVariableOf(KotlinTypeMarker type);

    /**
     * Builds one type from several; the list's element type lets any marker subtype be passed.
     */
    KotlinTypeMarker intersectTypes(List<? extends KotlinTypeMarker> types);

    /** Whether the captured type comes from the old inference. */
    boolean isOldCaptured(ClassTypeRef type);

    /**
     * Together with projectionOf, reaches the argument that a captured type stands for.
     */
    CapturedTypeConstructorMarker capturedConstructorOf(ClassTypeRef type);

    /** The argument that a captured type's constructor captured. */
    TypeArgumentRef projectionOf(CapturedTypeConstructorMarker constructor);

    CaptureStatus captureStatus(ClassTypeRef type);

    /**
     * Read with captureStatus and lowerTypeOf to describe a captured type.
     */
    boolean isProjectionNotNull(ClassTypeRef type);

    /** The lower type of a captured type (the type of an in projection), or null. */
    KotlinTypeMarker lowerTypeOf(ClassTypeRef type);

    /**
     * Indexes for typeArgumentAt run from 0 to this count minus 1.
     */
    int typeArgumentCount(KotlinTypeMarker type);

    TypeArgumentRef typeArgumentAt(KotlinTypeMarker type, int index);

    /** The argument at index, or null past the last one. */
    TypeArgumentRef argumentOrNull(SimpleTypeDescriptor type, int index);

    /**
     * argumentCount and argumentAt read this list by index, from 0 to the count minus 1.
     */
    TypeArgumentList argumentsOf(SimpleTypeDescriptor type);

    int argumentCount(TypeArgumentList arguments);

    TypeArgumentRef argumentAt(TypeArgumentList arguments, int index);

    /**
     * Test this before projectionType, which gives null for a star.
     */
    boolean isStarProjection(TypeArgumentRef argument);

    /** The type of the argument, or null for a star projection. */
    ResolvedType projectionType(TypeArgumentRef argument);

    VarianceKind projectionVariance(TypeArgumentRef argument);

    /** The type as an invariant argument. */
    TypeArgumentRef asTypeArgument(KotlinTypeMarker type);

    boolean isDenotable(TypeConstructorMarker constructor);

    /**
     * Indexes for parameterAt run from 0 to this count minus 1. Parameters and arguments match by
     * index, as in SubstitutionFactory.
     */
    int parameterCount(TypeConstructorMarker constructor);

    TypeParameterMarker parameterAt(TypeConstructorMarker constructor, int index);

    /**
     * A parameter's declared variance, to be read with the projectionVariance of its argument.
     */
    VarianceKind parameterVariance(TypeParameterMarker parameter);

    /** Whether the parameter's bounds refer to the constructor. */
    boolean dependsOn(TypeParameterMarker parameter, TypeConstructorMarker constructor);

    boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

    /**
     * isClassConstructor, isFinalClassConstructor and isLiteralConstructor classify a constructor
     * without its type.
     */
    boolean isClassConstructor(TypeConstructorMarker constructor);

    /** Whether the constructor is a final class that no other class extends. */
    boolean isFinalClassConstructor(TypeConstructorMarker constructor);

    boolean isLiteralConstructor(TypeConstructorMarker constructor);

    boolean isIntersection(TypeConstructorMarker constructor);

    /**
     * Like isIntersection and isNothingConstructor, tests for one special constructor.
     */
    boolean isAnyConstructor(TypeConstructorMarker constructor);

    boolean isNothingConstructor(TypeConstructorMarker constructor);

    /** The declared supertypes of the constructor. */
    Collection<KotlinTypeMarker> supertypesOf(TypeConstructorMarker constructor);
}
