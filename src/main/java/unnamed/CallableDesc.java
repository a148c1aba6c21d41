/*
 * Describes a constructor by whether it is primary, the class it builds and its parameter types.
 */
package unnamed;

/**
 * A constructor as kotlin-reflect's resolvers see it (ClassConstructorDescriptor).
 */
public interface CallableDesc {
    boolean isPrimary();

    /** The class the constructor makes. */
    ClassDescApi getOwner();

    Class<?>[] getParameterTypes();
}
