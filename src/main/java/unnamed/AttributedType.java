/*
 * Decorates a SimpleTypeRef: getAttributes answers from this wrapper, and every other query,
 * toString included, goes to the delegate. Two types that differ only in their attributes
 * therefore print the same.
 */
package unnamed;

import java.util.List;

/**
 * A simple type with attributes added to it (kotlin-reflect SimpleTypeWithAttributes): everything
 * but the attributes comes from the wrapped type.
 */
public final class AttributedType implements SimpleTypeRef {
    public final SimpleTypeRef delegate;
    public final TypeAttributeSet attributes;

    public AttributedType(SimpleTypeRef delegate, TypeAttributeSet attributes) {
        this.delegate = delegate;
        this.attributes = attributes;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.attributes;
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        // Identity, not equality, decides reuse. A new set wraps the original delegate rather than
        // this wrapper, so wrappers never nest.
        return attributes == this.attributes ? this : new AttributedType(this.delegate, attributes);
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.delegate.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    @Override
    public List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public MemberScopeRef getMemberScope() {
        return this.delegate.getMemberScope();
    }

    @Override
    public TypeWrapper2 unwrap() {
        // Returns the wrapper, not the delegate, so unwrapping keeps the attributes.
        return this;
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
