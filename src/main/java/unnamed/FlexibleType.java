/*
 * Keeps two simple types as bounds. The constructor, nullability, arguments, annotations and
 * attributes all come from the lower bound. Changing nullability, testing equality and printing
 * are the only operations that look at the upper bound as well.
 */
package unnamed;

import java.util.List;

/**
 * A platform type between a lower and an upper bound (kotlin-reflect FlexibleType), e.g.
 * (String..String?); everything but the bounds is read from the lower bound.
 */
public class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.lowerBound.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.lowerBound.isMarkedNullable();
    }

    @Override
    public List getArguments() {
        return this.lowerBound.getArguments();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.lowerBound.getAnnotations();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.lowerBound.getAttributes();
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        // Both bounds get the same nullability and TypeFactory builds a new flexible type from
        // them; the original is left unchanged.
        return TypeFactory.flexibleType(this.lowerBound.makeNullableAsSpecified(nullable), this.upperBound.makeNullableAsSpecified(nullable));
    }

    @Override
    public boolean equals(Object other) {
        // Equality needs both bounds to be equal, and a subclass instance with the same bounds
        // also compares equal.
        return this == other || (other instanceof FlexibleType && this.lowerBound.equals(((FlexibleType) other).lowerBound)
                && this.upperBound.equals(((FlexibleType) other).upperBound));
    }

    @Override
    public int hashCode() {
        // Combines both bounds, as equals does, so that equal types always hash alike.
        return this.lowerBound.hashCode() * 31 + this.upperBound.hashCode();
    }

    @Override
    public String toString() {
        // Prints the bounds as (lower..upper), e.g. (String..String?).
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }
}
