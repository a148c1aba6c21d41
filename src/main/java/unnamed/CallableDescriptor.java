package unnamed;

/**
 * A function or property as kotlin-reflect describes it (CallableMemberDescriptor).
 */
public interface CallableDescriptor extends MemberDescriptor {
}
