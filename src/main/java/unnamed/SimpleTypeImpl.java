/*
 * A concrete simple type that stores its four parts immutably. The two change methods return this
 * when nothing would change, and otherwise a new instance with one part replaced. Equality and
 * hash use the constructor, the arguments and nullability, but not the attributes.
 */
package unnamed;

import java.util.List;

/**
 * A simple type made of a constructor, its arguments, nullability and attributes (kotlin-reflect
 * SimpleTypeImpl, as KotlinTypeFactory.simpleType makes it).
 */
public final class SimpleTypeImpl extends SimpleType {
    public final TypeConstructorRef constructor;
    public final List arguments;
    public final boolean isMarkedNullable;
    public final TypeAttributeSet attributes;

    public SimpleTypeImpl(TypeConstructorRef constructor, List arguments, boolean isMarkedNullable, TypeAttributeSet attributes) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
        this.attributes = attributes;
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.constructor;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.attributes;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // Asking for the nullability it already has returns this same object, so
        // makeNullableAsSpecified(false) on a non-null type makes no copy.
        return nullable == this.isMarkedNullable ? this : new SimpleTypeImpl(this.constructor, this.arguments, nullable, this.attributes);
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        // The check is by reference, so an equal but distinct attribute set still yields a new
        // instance.
        return attributes == this.attributes ? this : new SimpleTypeImpl(this.constructor, this.arguments, this.isMarkedNullable, attributes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleTypeImpl)) return false;
        SimpleTypeImpl that = (SimpleTypeImpl) other;
        // Two types that differ only in their attributes are equal, which matches hashCode leaving
        // attributes out.
        return this.isMarkedNullable == that.isMarkedNullable && this.constructor.equals(that.constructor) && this.arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        // Combined with 31 as the multiplier, nullability adds 1, so String and String? with the
        // same constructor and arguments differ in hash by 1.
        return (this.constructor.hashCode() * 31 + this.arguments.hashCode()) * 31 + (this.isMarkedNullable ? 1 : 0);
    }
}
