/*
 * A read-only view of a function: its name, its JVM parameter and return classes, and its
 * substitution into another FunctionDescValue.
 */
package unnamed;

/**
 * A function as kotlin-reflect's resolvers see it (FunctionDescriptor): its name, its JVM
 * parameter and return types, and its form under a substitution.
 */
public interface FunctionDescValue {
    DeclarationSource getName();

    Class<?>[] getParameterTypes();

    Class<?> getReturnType();

    FunctionDescValue substitute(Substitutor substitutor);
}
