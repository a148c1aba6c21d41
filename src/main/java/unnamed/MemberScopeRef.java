/*
 * The interface declares no methods, so the shared EMPTY instance differs from others only by
 * identity and its toString text.
 */
package unnamed;

/**
 * The members reachable through a type (kotlin-reflect MemberScope).
 */
public interface MemberScopeRef {
    /** A scope without members (MemberScope.Empty). */
    MemberScopeRef EMPTY = new MemberScopeRef() {
        @Override
        public String toString() {
            return "Empty member scope";
        }
    };
}
