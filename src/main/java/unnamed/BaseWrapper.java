/*
 * Base of Kotlin constant values. It holds the raw value and leaves its Kotlin type to subclasses.
 * It prints as the value's own string, with null shown as null.
 */
package unnamed;

/**
 * A constant value of an annotation argument or a const property (kotlin-reflect ConstantValue),
 * with the Kotlin type it has in a module.
 */
public abstract class BaseWrapper {
    public final Object value;

    public BaseWrapper(Object value) {
        this.value = value;
    }

    /** The constant's type, e.g. kotlin.Byte, as seen from the given module. */
    public abstract ResolvedType resolveType(Environment environment);

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
