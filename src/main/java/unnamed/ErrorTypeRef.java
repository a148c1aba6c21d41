/*
 * An unresolved simple type that keeps every part it was built from. withAttributes is the only
 * way to change one of them, and it returns a new instance that shares every other field.
 */
package unnamed;

import java.util.List;

/**
 * A type that could not be resolved (kotlin-reflect ErrorType): its constructor, an error scope,
 * nullability, arguments, attributes and the parts of its error message.
 */
public final class ErrorTypeRef implements SimpleTypeRef {
    public final TypeConstructorRef constructor;
    public final MemberScopeRef memberScope;
    public final boolean isMarkedNullable;
    public final List arguments;
    public final TypeAttributeSet attributes;
    public final String[] annotations;

    public ErrorTypeRef(TypeConstructorRef constructor, MemberScopeRef memberScope, boolean isMarkedNullable, List arguments, TypeAttributeSet attributes, String[] annotations) {
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.isMarkedNullable = isMarkedNullable;
        this.arguments = arguments;
        this.attributes = attributes;
        this.annotations = annotations;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.attributes;
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        return new ErrorTypeRef(this.constructor, this.memberScope, this.isMarkedNullable, this.arguments, attributes, this.annotations);
    }

    @Override
    public AnnotationSet getAnnotations() {
        // Annotations always come from a shared empty set, whatever the annotations field holds;
        // that string array only feeds toString.
        return SharedConstants.EMPTY_ANNOTATIONS;
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public List getArguments() {
        // The list is returned as it was passed in, without a copy, so changes to it show through.
        return this.arguments;
    }

    @Override
    public MemberScopeRef getMemberScope() {
        return this.memberScope;
    }

    @Override
    public TypeWrapper2 unwrap() {
        // The type is already unwrapped, so unwrap returns the instance itself.
        return this;
    }

    @Override
    public String toString() {
        // Joins the message parts with single spaces; for example, {"a", "b"} gives "a b".
        return String.join(" ", this.annotations);
    }
}
