/*
 * One accessor gives the annotations attached to a class member.
 */
package unnamed;

/**
 * A member of a class as kotlin-reflect describes it (MemberDescriptor): here, its annotations.
 */
public interface MemberDescriptor {
    Annotations getAnnotations();
}
