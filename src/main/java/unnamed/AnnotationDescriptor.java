/*
 * Describes one annotation by its class name and its arguments, and resolves the annotation
 * class's type only when it is asked for.
 */
package unnamed;

import java.util.Map;

/**
 * An annotation of a built-in annotation class (kotlin-reflect BuiltInAnnotationDescriptor): the
 * class's qualified name and the argument values by parameter name.
 */
public final class AnnotationDescriptor implements TypeDescriptorWrapper {
    public final TypeBuilder typeBuilder;
    public final PackageViewKey fqName;
    public final Map allValueArguments;

    public AnnotationDescriptor(TypeBuilder typeBuilder, PackageViewKey fqName, Map allValueArguments) {
        this.typeBuilder = typeBuilder;
        this.fqName = fqName;
        this.allValueArguments = allValueArguments;
    }

    /** The annotation class's type; built-in annotation classes live in the package "kotlin". */
    @Override
    public ResolvedType getType() {
        // The class is looked up by its short name only, so fqName kotlin.Deprecated looks up
        // Deprecated; that class's default type is then returned.
        return this.typeBuilder.classByName(this.fqName.shortName().asString()).defaultType();
    }

    @Override
    public String toString() {
        // Joins "@", fqName's string form and the argument map's own toString with no separator
        // between them.
        return "@" + this.fqName + this.allValueArguments;
    }
}
