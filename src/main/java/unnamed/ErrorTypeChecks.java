/*
 * Compares two types structurally through the SubtypingTypeSystem context. compare sorts out
 * simple versus flexible types, and equalSimpleTypes checks one pair of simple types, calling
 * compare again for each argument type, so nested arguments are compared to any depth.
 */
package unnamed;

/**
 * Strict equality of types, used where an error type takes part in a subtype check
 * (kotlin-reflect AbstractStrictEqualityTypeChecker): the same constructor, nullability and
 * arguments, with no subtyping.
 */
public final class ErrorTypeChecks {
    private ErrorTypeChecks() {
    }

    public static boolean compare(SubtypingTypeSystem ctx, KotlinTypeMarker first, KotlinTypeMarker second) {
        // The identity shortcut makes an object equal to itself without asking the context.
        if (first == second) {
            return true;
        }
        SimpleTypeDescriptor simpleFirst = ctx.asSimpleType(first);
        SimpleTypeDescriptor simpleSecond = ctx.asSimpleType(second);
        if (simpleFirst != null && simpleSecond != null) {
            return equalSimpleTypes(ctx, simpleFirst, simpleSecond);
        }
        if (simpleFirst == null && simpleSecond == null) {
            // Both are flexible: the lower bounds and the upper bounds must be equal.
            return equalSimpleTypes(ctx, ctx.lowerBound(first), ctx.lowerBound(second))
                    && equalSimpleTypes(ctx, ctx.upperBound(first), ctx.upperBound(second));
        }
        // A simple type never equals a flexible one.
        return false;
    }

    private static boolean equalSimpleTypes(SubtypingTypeSystem ctx, SimpleTypeDescriptor first, SimpleTypeDescriptor second) {
        int count = ctx.typeArgumentCount(first);
        // The cheap checks come first: argument count, nullability marks and constructors. For
        // example, List<String> against List<String>? fails on the nullable mark before any
        // argument is looked at.
        if (count != ctx.typeArgumentCount(second) || ctx.isMarkedNullable(first) != ctx.isMarkedNullable(second)
                || ctx.isDefinitelyNotNull(first) != ctx.isDefinitelyNotNull(second)
                || !ctx.areEqualConstructors(ctx.typeConstructor(first), ctx.typeConstructor(second))) {
            return false;
        }
        for (int index = 0; index < count; index++) {
            TypeArgumentRef firstArgument = ctx.typeArgumentAt(first, index);
            TypeArgumentRef secondArgument = ctx.typeArgumentAt(second, index);
            boolean star = ctx.isStarProjection(firstArgument);
            // A star only matches a star, and a pair of stars needs no further check because star
            // projections have no variance or type to compare.
            if (star != ctx.isStarProjection(secondArgument)) {
                return false;
            }
            if (!star && (ctx.projectionVariance(firstArgument) != ctx.projectionVariance(secondArgument)
                    || !compare(ctx, ctx.projectionType(firstArgument), ctx.projectionType(secondArgument)))) {
                return false;
            }
        }
        return true;
    }
}
