/*
 * A single predicate decides whether a class's member function is offered.
 */
package unnamed;

/**
 * Decides which members of a class kotlin-reflect shows (PlatformDependentDeclarationFilter).
 */
public interface MemberFilter {
    boolean isFunctionAvailable(ClassDescriptor classDescriptor, MemberDescriptor member);
}
