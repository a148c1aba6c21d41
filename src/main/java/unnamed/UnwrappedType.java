/*
 * Base for types that are already in their final form, so unwrapping one yields itself.
 */
package unnamed;

/**
 * A Kotlin type that is not a wrapper around another one (kotlin-reflect UnwrappedType): a simple
 * or a flexible type.
 */
public abstract class UnwrappedType extends KotlinType implements TypeWrapper2 {
    /** The same type, nullable or not as asked. */
    public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);

    @Override
    public TypeWrapper2 unwrap() {
        // Nothing lies beneath this type, so the same object is returned.
        return this;
    }
}
