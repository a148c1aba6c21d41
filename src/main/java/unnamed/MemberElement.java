/*
 * A named callable inside a class, giving the members it overrides and the class that contains it.
 */
package unnamed;

import java.util.Collection;

/**
 * A function or property that is a member of a class.
 */
public interface MemberElement extends CallableElement, NamedElement {
    /** The members this one directly overrides. */
    Collection getOverridden();

    ClassElement getContainingClass();
}
