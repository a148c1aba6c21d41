package unnamed;

/**
 * A class constructor whose return type is set after the class is built (kotlin-reflect
 * ClassConstructorDescriptorImpl).
 */
public class BaseTypeListener implements TypeListener {
    /** The return type: the type of the constructed class. */
    public ResolvedType type;
}
