/*
 * Answers two nullability questions for subtype checks, using the type system that the context
 * supplies. hasNotNullSupertype searches the supertype graph breadth first with the context's
 * shared deque and visited set. It must initialize them before use and clear them on every later
 * exit, so the next check starts empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Set;

/**
 * The nullability steps of RecordConverter's subtype checks (kotlin-reflect
 * AbstractNullabilityChecker).
 */
public final class NullabilityChecker {
    private NullabilityChecker() {
    }

    /**
     * Whether the type or one of its supertypes, seen through the policy, is not nullable: a class
     * type not marked nullable, or a definitely not-null type. Nullable types are not expanded. Uses
     * the context's supertype deque and visited set.
     */
    public static boolean hasNotNullSupertype(SubtypingContext context, SimpleTypeDescriptor type, SupertypePolicy policy) {
        SubtypingTypeSystem ctx = context.getTypeSystem();
        // This check runs before initializeSupertypes, so the early return needs no
        // clearSupertypes call.
        if (isNotNull(ctx, type)) {
            return true;
        }
        context.initializeSupertypes();
        ArrayDeque<Object> deque = context.getSupertypesDeque();
        Set<Object> visited = context.getVisitedSupertypes();
        deque.push(type);
        while (!deque.isEmpty()) {
            SimpleTypeDescriptor current = (SimpleTypeDescriptor) deque.pop();
            // visited.add returns false for a type already seen, which stops cycles. A type marked
            // nullable is skipped, and its supertypes are never queued.
            if (!visited.add(current) || ctx.isMarkedNullable(current)) {
                continue;
            }
            for (KotlinTypeMarker supertype : ctx.supertypesOf(ctx.typeConstructor(current))) {
                SimpleTypeDescriptor next = (SimpleTypeDescriptor) policy.transform(context, supertype);
                if (isNotNull(ctx, next)) {
                    // Clears before returning, so the context's deque and set are empty for the
                    // next check.
                    context.clearSupertypes();
                    return true;
                }
                // add puts the type at the tail while pop takes from the head, so types are
                // visited level by level.
                deque.add(next);
            }
        }
        context.clearSupertypes();
        return false;
    }

    /**
     * Whether a path by not-null nodes may end at this type: Nothing, or a type not marked nullable
     * whose constructor is end. The caller walks the supertypes.
     */
    public static boolean hasPathByNotNullNodes(SubtypingContext context, SimpleTypeDescriptor type, TypeConstructorMarker end) {
        SubtypingTypeSystem ctx = context.getTypeSystem();
        TypeConstructor constructor = ctx.typeConstructor(type);
        if (ctx.isNothingConstructor(constructor)) {
            return true;
        }
        // For example, a non-nullable type whose constructor equals end gives true, and the same
        // type marked nullable gives false. A Nothing constructor gives true whatever the
        // nullability.
        return !ctx.isMarkedNullable(type) && ctx.areEqualConstructors(constructor, end);
    }

    private static boolean isNotNull(SubtypingTypeSystem ctx, SimpleTypeDescriptor type) {
        return (ctx.isClassType(type) && !ctx.isMarkedNullable(type)) || ctx.isDefinitelyNotNull(type);
    }
}
