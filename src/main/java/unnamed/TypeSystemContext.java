/*
 * Lists every type-system query and transformation the subtype checker needs, written over marker
 * interfaces so the checker does not depend on concrete type classes. The methods fall into
 * groups: flexible bounds, nullability and not-null forms, type arguments and their variance,
 * constructor and classifier tests, and captured-type access. Implementations cast markers to
 * their own concrete types, so a marker from another type family is expected to fail at run time
 * rather than be converted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * The operations of the type checker on types, arguments and constructors (kotlin-reflect
 * ClassicTypeSystemContext); TypeContext carries them out through TypeSystemOps.
 */
public interface TypeSystemContext {
    /**
     * The index counts the constructor's type parameters from zero and must be below
     * parametersCount.
     */
    TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index);

    /**
     * Takes two simple-type markers but returns an UnwrappedType, so the result need not be
     * flexible.
     */
    UnwrappedType createFlexibleType(SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound);

    TypeArgumentMarker getProjection(CapturedTypeConstructor constructor);

    /**
     * Takes and returns the general marker, so a flexible input may come back flexible.
     */
    KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker type);

    boolean isClassTypeConstructor(TypeConstructorMarker constructor);

    /**
     * Meant only for integer literal types; other types have no such set.
     */
    Set possibleIntegerTypes(RigidTypeMarker type);

    boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

    boolean isNotNullAnyType(RigidTypeMarker type);

    boolean isCapturedType(RigidTypeMarker type);

    boolean isClassType(RigidTypeMarker type);

    boolean hasFlexibleNullability(UnwrappedType type);

    TypeArgumentMarker getArgumentOrNull(RigidTypeMarker type, int index);

    boolean isTypeVariableType(KotlinTypeMarker type);

    SimpleType lowerBound(FlexibleType type);

    void isStubType(RigidTypeMarker type);

    boolean isStarProjection(TypeArgumentMarker argument);

    SimpleType upperBound(FlexibleType type);

    FlexibleType asFlexibleType(KotlinTypeMarker type);

    SimpleType lowerBoundIfFlexible(KotlinTypeMarker type);

    UnwrappedType lowerType(CapturedTypeMarker type);

    TypeConstructor getTypeConstructor(KotlinTypeMarker type);

    Collection supertypes(TypeConstructorMarker constructor);

    boolean isIntersection(TypeConstructorMarker constructor);

    SimpleType getLowerBound(FlexibleType type);

    TypeConstructor typeConstructor(RigidTypeMarker type);

    CapturedTypeConstructorMarker capturedTypeConstructor(CapturedTypeMarker type);

    boolean isDefinitelyNotNullKotlinType(KotlinTypeMarker type);

    boolean isNothingConstructor(TypeConstructorMarker constructor);

    UnwrappedType unwrap(KotlinTypeMarker type);

    SimpleType getOriginal(RigidTypeMarker type);

    SimpleType asSimpleType(KotlinTypeMarker type);

    UnwrappedType getArgumentType(TypeArgumentMarker argument);

    CapturedTypeMarker asCapturedTypeUnwrappingDnn(RigidTypeMarker type);

    void isStubTypeForBuilderInference(RigidTypeMarker type);

    boolean isDenotable(TypeConstructorMarker constructor);

    SimpleType simpleTypeOf(KotlinType type);

    int parametersCount(TypeConstructorMarker constructor);

    boolean isProjectionNotNull(CapturedTypeMarker type);

    boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor);

    boolean isAnyConstructor(TypeConstructorMarker constructor);

    /**
     * Gives the upper limit for the index passed to getArgument, which counts from zero.
     */
    int argumentsCount(KotlinTypeMarker type);

    boolean isDefinitelyNotNullType(RigidTypeMarker type);

    boolean isOldCapturedType(CapturedTypeMarker type);

    SimpleType upperBoundIfFlexible(KotlinTypeMarker type);

    /**
     * Pair with argumentListSize to walk, by index, a list obtained from asArgumentList.
     */
    TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int index);

    boolean isPrimitiveType(RigidTypeMarker type);

    int argumentListSize(TypeArgumentListMarker arguments);

    boolean isUnitTypeConstructor(TypeConstructorMarker constructor);

    SimpleType makeNotNullable(RigidTypeMarker type);

    TypeVariance getArgumentVariance(TypeArgumentMarker argument);

    SimpleType makeNullable(RigidTypeMarker type);

    TypeArgumentMarker getArgument(KotlinTypeMarker type, int index);

    void resolveFlexibleType(KotlinTypeMarker type);

    boolean isTypeParameterTypeConstructor(TypeConstructorMarker constructor);

    boolean isNothing(RigidTypeMarker type);

    boolean hasDifferentBoundConstructors(KotlinTypeMarker type);

    CaptureStatus captureStatus(CapturedTypeMarker type);

    CapturedTypeMarker asCapturedType(SimpleType type);

    /**
     * Takes a mutable ArrayList of the types to intersect and returns one unwrapped type for them.
     */
    UnwrappedType intersectTypes(ArrayList types);

    DynamicTypeMarker asDynamicType(KotlinTypeMarker type);

    boolean isMarkedNullable(KotlinTypeMarker type);

    SimpleType getUpperBound(FlexibleType type);

    TypeVariance getParameterVariance(TypeParameterMarker parameter);

    TypeArgumentListMarker asArgumentList(RigidTypeMarker type);

    /**
     * Compares the argument lists of two rigid types, not the types themselves.
     */
    boolean identicalArguments(RigidTypeMarker first, RigidTypeMarker second);

    /**
     * Gives the policy for seeing a type's supertypes, which may put the type's arguments in for
     * its parameters.
     */
    SupertypesPolicy substitutionSupertypePolicy(RigidTypeMarker type);
}
