/*
 * An immutable simple type: the constructor, argument list, nullability flag, member scope and
 * refinement function are fixed at construction, and the getters return them unchanged. Its
 * attributes and annotations are always empty, and unwrap returns the instance itself.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A simple type made of a constructor, arguments, nullability and a member scope
 * (kotlin-reflect SimpleTypeImpl); refinedTypeFactory gives the type seen through a type
 * refiner, or null when the refiner changes nothing.
 */
public final class ScopedSimpleType implements SimpleTypeRef {
    public final TypeConstructorRef constructor;
    public final List arguments;
    public final boolean isMarkedNullable;
    public final MemberScopeRef memberScope;
    /**
     * Given a refiner, this gives the refined type or null; this class only stores it and never
     * calls it.
     */
    public final Function1 refinedTypeFactory;

    public ScopedSimpleType(TypeConstructorRef constructor, List arguments, boolean isMarkedNullable, MemberScopeRef memberScope, Function1 refinedTypeFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        // An empty attribute set keeps this same instance, while a non-empty set wraps it in an
        // AttributedType and leaves this one unchanged.
        return attributes.isEmpty() ? this : new AttributedType(this, attributes);
    }

    @Override
    public AnnotationSet getAnnotations() {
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
        return this.arguments;
    }

    @Override
    public MemberScopeRef getMemberScope() {
        return this.memberScope;
    }

    @Override
    public TypeWrapper2 unwrap() {
        return this;
    }

    @Override
    public String toString() {
        // The list's square brackets become angle brackets, so a List constructor with one String
        // argument prints as List<String>, and with no arguments only the constructor text is
        // printed. Brackets inside the arguments' own text are replaced too.
        String text = this.constructor + (this.arguments.isEmpty() ? "" : this.arguments.toString().replace('[', '<').replace(']', '>'));
        // A nullable type gets a trailing question mark, so List<String> becomes List<String>?.
        return this.isMarkedNullable ? text + "?" : text;
    }
}
