package unnamed;

/**
 * A Java member (field, method or constructor) as kotlin-reflect's Java model sees it (JavaMember).
 */
public interface JavaMemberModel {
}
