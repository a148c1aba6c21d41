/*
 * Represents the constructor of an intersection type by its member types. It declares nothing and
 * has no type parameters, and its equality depends on the member set alone.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The constructor of an intersection type A & B (kotlin-reflect IntersectionTypeConstructor): its
 * member types, and optionally a type that stands for it where an intersection cannot be written.
 */
public final class IntersectionConstructor implements TypeConstructorRef {
    public final LinkedHashSet supertypes;
    /** The type to use instead of the intersection, or null. */
    public final ResolvedType alternative;

    public IntersectionConstructor(Collection types) {
        this(types, null);
    }

    public IntersectionConstructor(Collection types, ResolvedType alternative) {
        // Copying into a LinkedHashSet drops duplicate members and keeps the order in which they
        // were first seen, which toString uses.
        this.supertypes = new LinkedHashSet(types);
        this.alternative = alternative;
    }

    @Override
    public ScopeOwner getDeclaration() {
        return null;
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        // The alternative type is ignored here, and set equality ignores order, so {A, B} equals
        // {B, A}.
        return this == other || (other instanceof IntersectionConstructor && this.supertypes.equals(((IntersectionConstructor) other).supertypes));
    }

    @Override
    public int hashCode() {
        return this.supertypes.hashCode();
    }

    @Override
    public String toString() {
        // A limit of -1 prints every member, giving text such as {A & B}.
        return kotlin.collections.CollectionsKt.joinToString(this.supertypes, " & ", "{", "}", -1, "...", null);
    }
}
