/*
 * Lets callers ask a class for its id, its argument-free default type and whether it is an inline
 * class.
 */
package unnamed;

/**
 * A class as kotlin-reflect's resolvers see it (ClassDescriptor): its id, its type and whether it
 * is an inline (value) class.
 */
public interface ClassDescApi {
    /** The class's type without arguments. */
    SimpleTypeValue getDefaultType();

    ClassIdValue getClassId();

    /** True for an inline (value) class, whose values are passed as their one underlying value. */
    boolean isInline();
}
