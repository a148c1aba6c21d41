/*
 * Builds one combined scope from the member scopes of a collection of supertypes. The scopes are
 * kept in the collection's iteration order inside a ChainedScope, which prints as its debug name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Makes the member scope of an intersection type from its supertypes
 * (kotlin-reflect TypeIntersectionScope.create).
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** The scopes of every supertype, searched in order. */
    public static MemberScopeRef create(String debugName, Collection supertypes) {
        List<MemberScopeRef> scopes = new ArrayList<>(supertypes.size());
        for (Object supertype : supertypes) {
            // Every element must be a SimpleTypeRef, or the cast throws ClassCastException; an
            // empty collection yields a chain with no scopes.
            scopes.add(((SimpleTypeRef) supertype).getMemberScope());
        }
        return new ChainedScope(debugName, scopes);
    }

    /** Several scopes seen as one. */
    public static final class ChainedScope implements MemberScopeRef {
        public final String debugName;
        public final List<MemberScopeRef> scopes;

        public ChainedScope(String debugName, List<MemberScopeRef> scopes) {
            this.debugName = debugName;
            this.scopes = scopes;
        }

        @Override
        public String toString() {
            return this.debugName;
        }
    }
}
