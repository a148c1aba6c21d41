package unnamed;

/**
 * A class, as override resolution sees it.
 */
public interface ClassElement {
    /** The name of the package the class is in, dot-separated. */
    String getPackageName();

    /** The direct superclass (not an interface), or null. */
    ClassElement getSuperClass();

    /** Whether this class is the other one or has it among its supertypes. */
    boolean isSubclassOf(ClassElement other);
}
