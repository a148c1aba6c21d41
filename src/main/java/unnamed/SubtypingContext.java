/*
 * Holds the mutable state that one subtype check carries through its steps: the argument depth
 * counter and the supertype deque and visited set. A walk calls initializeSupertypes first and
 * clearSupertypes at the end.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Set;

/**
 * The state of one of RecordConverter's subtype checks (kotlin-reflect TypeCheckerState): its type
 * system, how types are prepared, the nesting depth of argument checks, and the deque and visited
 * set that supertype walks share. The caller supplies the implementation.
 */
public interface SubtypingContext {
    /**
     * Every type operation of the check goes through this type system.
     */
    SubtypingTypeSystem getTypeSystem();

    /** Whether an error type counts as a subtype and a supertype of any type. */
    boolean getErrorTypesMatchAnything();

    /** How deep argument checks are nested now. */
    int getArgumentsDepth();

    /**
     * Stores the value as given; the caller keeps it in step with the nesting.
     */
    void setArgumentsDepth(int depth);

    /** The type as the module that runs the check sees it. */
    KotlinTypeMarker refineType(KotlinTypeMarker type);

    /** The type made ready for a check (its wrappers taken off). */
    KotlinTypeMarker prepareType(KotlinTypeMarker type);

    /** Makes the supertype deque and visited set ready, and empty, for a walk. */
    void initializeSupertypes();

    /** The types a supertype walk has still to visit. */
    ArrayDeque<Object> getSupertypesDeque();

    /** The types a supertype walk has visited. */
    Set<Object> getVisitedSupertypes();

    /** Empties the supertype deque and visited set at the end of a walk. */
    void clearSupertypes();
}
