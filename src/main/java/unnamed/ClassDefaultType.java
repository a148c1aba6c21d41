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
    public boolean equals(Object other) {
        return this == other || (other instanceof ClassDefaultType && this.descriptor == ((ClassDefaultType) other).descriptor);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.descriptor);
    }

    @Override
    public String toString() {
        return this.descriptor.name + (this.descriptor.typeParameters == null || this.descriptor.typeParameters.isEmpty() ? "" : this.descriptor.typeParameters.toString().replace('[', '<').replace(']', '>'));
    }
}
