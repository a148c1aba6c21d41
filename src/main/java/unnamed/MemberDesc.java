/*
 * Pairs a context holder with a Java member model; both are fixed at construction and nothing else
 * is stored.
 */
package unnamed;

/**
 * A Java member taken into the context that resolves it lazily (kotlin-reflect's lazy Java member
 * descriptors): the context and the member's model.
 */
public final class MemberDesc {
    public final ContextHolder context;
    public final JavaMemberModel member;

    public MemberDesc(ContextHolder context, JavaMemberModel member) {
        this.context = context;
        this.member = member;
    }
}
