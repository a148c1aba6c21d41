/*
 * Singleton that reduces a list of simple types to one: it drops duplicates in encounter order,
 * rejects empty input, returns a lone survivor unchanged, and otherwise builds an intersection
 * type with no arguments and empty attributes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Intersects simple types (kotlin-reflect TypeIntersector): duplicates are dropped, one type stays
 * itself, and several make an intersection type, nullable only when all of them are.
 */
public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    private TypeIntersector() {
    }

    public SimpleType intersect(List types) {
        // LinkedHashSet drops equal types but keeps first-seen order, so [A, B, A] becomes [A, B].
        LinkedHashSet distinct = new LinkedHashSet(types);
        if (distinct.isEmpty()) {
            throw new IllegalArgumentException("Attempting to intersect empty collection of types, this case should be dealt with on the call site.");
        }
        if (distinct.size() == 1) {
            return (SimpleType) distinct.iterator().next();
        }
        boolean allNullable = true;
        ArrayList members = new ArrayList(distinct.size());
        for (Object type : distinct) {
            // Once one member is not nullable the flag stays false, so A? & B gives a non-null
            // intersection.
            allNullable = allNullable && ((SimpleType) type).isMarkedNullable();
            members.add(type);
        }
        return new SimpleTypeImpl(new IntersectionConstructor(members), new ArrayList(), allNullable, TypeAttributeSet.EMPTY);
    }
}
