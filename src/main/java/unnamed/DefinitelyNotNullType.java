/*
 * Wraps a simple type and forwards its constructor, arguments and attributes, but always reports
 * itself not nullable. Asking for nullability drops the wrapper, while an attribute change rewraps
 * the result. Equality and hashing come from the wrapped type.
 */
package unnamed;

import java.util.List;

/**
 * A type made definitely not null, T & Any (kotlin-reflect DefinitelyNotNullType): everything but
 * nullability is read from the original type.
 */
public final class DefinitelyNotNullType extends SimpleType {
    public final SimpleType original;

    public DefinitelyNotNullType(SimpleType original) {
        this.original = original;
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.original.getConstructor();
    }

    @Override
    public List getArguments() {
        return this.original.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        // False whatever the wrapped type says, which is what sets T & Any apart from T.
        return false;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.original.getAttributes();
    }

    /** Nullable gives the original made nullable; not null keeps this type. */
    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // For T & Any, making it nullable gives T?, not a nullable wrapper.
        return nullable ? this.original.makeNullableAsSpecified(true) : this;
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        // Attributes are applied to the original and the result is wrapped again, so it stays
        // definitely not null.
        return new DefinitelyNotNullType((SimpleType) this.original.withAttributes(attributes));
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper around an equal original, never to the original itself.
        return this == other || (other instanceof DefinitelyNotNullType && this.original.equals(((DefinitelyNotNullType) other).original));
    }

    @Override
    public int hashCode() {
        // Adding 1 ensures the wrapper never shares a hash with its own original, which it never
        // equals.
        return this.original.hashCode() + 1;
    }

    @Override
    public String toString() {
        // Prints, for example, "T & Any".
        return this.original + " & Any";
    }
}
