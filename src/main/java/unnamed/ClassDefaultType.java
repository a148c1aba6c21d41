/*
 * Presents a type parameter descriptor's class as a simple type whose arguments are its own type
 * parameters, with no annotations, attributes or members, and never nullable. Equality goes by the
 * identity of the descriptor, so two views of one descriptor are equal while two descriptors
 * sharing a name are not.
 */
package unnamed;

/**
 * The default type of a class built by TypeParameterDescriptorImpl: the class applied to its own
 * type parameters.
 */
public final class ClassDefaultType implements SimpleTypeRef {
    public final TypeParameterDescriptorImpl descriptor;

    public ClassDefaultType(TypeParameterDescriptorImpl descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return SharedConstants.EMPTY_ANNOTATIONS;
    }

    /** The class's own type parameters, which stand as its arguments. */
    @Override
    public java.util.List getArguments() {
        // A descriptor whose parameter list is still null counts as having no parameters rather
        // than failing.
        return this.descriptor.typeParameters == null ? java.util.Collections.emptyList() : this.descriptor.typeParameters;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public TypeWrapper2 unwrap() {
        return this;
    }

    @Override
    public SimpleTypeRef withAttributes(TypeAttributeSet attributes) {
        // Empty attributes return this unchanged; any others wrap it in an AttributedType instead
        // of copying it.
        return attributes.isEmpty() ? this : new AttributedType(this, attributes);
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return this.descriptor.typeConstructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    /** A class built step by step declares no members (MemberScope.Empty). */
    @Override
    public MemberScopeRef getMemberScope() {
        return MemberScopeRef.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ClassDefaultType && this.descriptor == ((ClassDefaultType) other).descriptor);
    }

    @Override
    public int hashCode() {
        // Identity hash, matching the == test in equals.
        return System.identityHashCode(this.descriptor);
    }

    @Override
    public String toString() {
        // e.g. name Foo with parameters [T, R] prints Foo<T, R>; with no parameters it prints just
        // Foo.
        return this.descriptor.name + (this.descriptor.typeParameters == null || this.descriptor.typeParameters.isEmpty() ? "" : this.descriptor.typeParameters.toString().replace('[', '<').replace(']', '>'));
    }
}
