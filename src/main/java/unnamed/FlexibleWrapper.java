/*
 * Stores two SimpleTypeRef bounds and answers every type query from the lower one. The upper bound
 * is used only in toString, so subclasses that need it must read the field. The same object serves
 * as both a ResolvedType and a TypeWrapper2.
 */
package unnamed;

import java.util.List;

/**
 * A flexible type (kotlin-reflect FlexibleType): a platform type between a lower and an upper
 * bound; everything else is read from the lower bound.
 */
public abstract class FlexibleWrapper implements ResolvedType, TypeWrapper2 {
    public final SimpleTypeRef lower;
    public final SimpleTypeRef upper;

    protected FlexibleWrapper(SimpleTypeRef lower, SimpleTypeRef upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.lower.getAnnotations();
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.lower.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.lower.isMarkedNullable();
    }

    @Override
    public List getArguments() {
        return this.lower.getArguments();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.lower.getAttributes();
    }

    @Override
    public TypeWrapper2 unwrap() {
        // Already unwrapped, so the object itself is returned and no new wrapper is made.
        return this;
    }

    @Override
    public String toString() {
        // Shows the bounds in lower-then-upper order, e.g. (A..B).
        return "(" + this.lower + ".." + this.upper + ")";
    }
}
