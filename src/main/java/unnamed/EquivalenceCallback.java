/*
 * Holds the pair of declarations being compared and answers equivalent for any two objects.
 */
package unnamed;

/**
 * The equality that override matching uses when it compares two declarations for equivalence
 * (kotlin-reflect's TypeConstructorEquality in DescriptorEquivalenceForOverrides): the two
 * declarations under comparison count as equal to each other, and anything else only to itself.
 */
public final class EquivalenceCallback {
    public final Declaration first;
    public final Declaration second;
    public final boolean compareSources;

    public EquivalenceCallback(Declaration first, Declaration second, boolean compareSources) {
        this.first = first;
        this.second = second;
        this.compareSources = compareSources;
    }

    public boolean equivalent(Object a, Object b) {
        // Plain equality comes first, with two nulls counting as equal. Then the stored pair
        // matches by identity in either order, so equivalent(second, first) is true as well.
        if (a == null ? b == null : a.equals(b)) {
            return true;
        }
        return (a == this.first && b == this.second) || (a == this.second && b == this.first);
    }
}
