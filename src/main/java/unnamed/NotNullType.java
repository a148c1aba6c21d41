/*
 * Wraps a simple type so that it reports as not marked nullable. Annotations, arguments,
 * attributes, constructor and member scope all come from the wrapped type. withAttributes changes
 * the original and wraps it again with the same flag, so the not-null wrapper survives attribute
 * changes. unwrap returns this wrapper, not the original.
 */
package unnamed;

import java.util.List;

/**
 * A type made definitely not null (kotlin-reflect DefinitelyNotNullType, written T & Any): the
 * original simple type, not nullable, and whether flexible type parameters were checked with
 * corrected nullability. Everything else is the original's.
 */
public final class NotNullType implements SimpleTypeRef {
    public final SimpleTypeRef original;
    public final boolean useCorrectedNullability;

    public NotNullType(SimpleTypeRef original, boolean useCorrectedNullability) {
        this.original = original;
        this.useCorrectedNullability = useCorrectedNullability;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public List getArguments() {
        return this.original.getArguments();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.original.getAttributes();
    }

    @Override
    public TypeWrapper2 unwrap() {
        return this;
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        return new NotNullType(this.original.withAttributes(attributes), this.useCorrectedNullability);
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.original.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        // Always false, even when the original is marked nullable; this is the only answer not
        // taken from the original.
        return false;
    }

    @Override
    public MemberScopeRef getMemberScope() {
        return this.original.getMemberScope();
    }

    @Override
    public String toString() {
        // Prints the original followed by " & Any", for example "T & Any" when the original prints
        // as "T".
        return this.original + " & Any";
    }
}
