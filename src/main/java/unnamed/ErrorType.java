/*
 * A simple type for errors that carries only its constructor and a nullability flag. It has no
 * arguments and no attributes, and withAttributes ignores what it is given.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A type that could not be made right (kotlin-reflect ErrorType): its constructor names the error.
 */
public final class ErrorType extends SimpleType {
    public final ErrorTypeConstructor constructor;
    public final boolean isMarkedNullable;

    public ErrorType(ErrorTypeConstructor constructor, boolean isMarkedNullable) {
        this.constructor = constructor;
        this.isMarkedNullable = isMarkedNullable;
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.constructor;
    }

    @Override
    public List getArguments() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // Returns the same instance when the nullability already matches, so only a real change
        // allocates a new type with the same constructor.
        return nullable == this.isMarkedNullable ? this : new ErrorType(this.constructor, nullable);
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        return this;
    }
}
