/*
 * Groups a TypeDescriptor, a MemberDescriptor and a ClassMatch in final fields so the three travel
 * together as one value.
 */
package unnamed;

public final class TripleHolder {
    public final TypeDescriptor first;
    public final MemberDescriptor second;
    public final ClassMatch third;

    public TripleHolder(TypeDescriptor first, MemberDescriptor second, ClassMatch third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
