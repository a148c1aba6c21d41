/*
 * Decides whether a sub member overrides a super member. Names are compared first, and only then
 * is the EquivalenceCallback consulted.
 */
package unnamed;

/**
 * Decides whether one member overrides another (kotlin-reflect OverridingUtil), comparing
 * declarations through its equality callback.
 */
public final class DeclarationComparator {
    public final EquivalenceCallback equality;

    public DeclarationComparator(EquivalenceCallback equality) {
        this.equality = equality;
    }

    /**
     * The sub member overrides the super member when both have the same name and the callback
     * counts them equal.
     */
    public OverrideCheck check(Declaration superMember, Declaration subMember, Object subClass, boolean checkReturnType) {
        // Names are compared with DeclarationSource.equals, so an identifier and a special name
        // with the same text still differ.
        if (!superMember.getName().equals(subMember.getName())) {
            return OverrideCheck.INCOMPATIBLE;
        }
        // The result depends only on the names and the callback; subClass and checkReturnType do
        // not affect it.
        return this.equality.equivalent(superMember, subMember) ? OverrideCheck.OVERRIDABLE : OverrideCheck.INCOMPATIBLE;
    }
}
