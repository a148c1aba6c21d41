/*
 * Holds a Java class's reflected info and leaves subclasses to split its members into those it
 * declares and those it inherits.
 */
package unnamed;

import java.util.Set;

/**
 * The member scope of a Java class seen through kotlin-reflect: the class's reflected data, and
 * the members it declares and inherits.
 */
public abstract class ClassDescriptor {
    public final JavaClassInfo info;

    protected ClassDescriptor(JavaClassInfo info) {
        this.info = info;
    }

    /** The members the class declares itself. */
    public abstract Set declaredMembers();

    /** The members the class gets from its supertypes. */
    public abstract Set inheritedMembers();
}
