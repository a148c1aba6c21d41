/*
 * Abstract base whose visibility is fixed at construction, while subclasses supply the source,
 * target class, expanded type and declared type parameters; the class accessor may return null.
 */
package unnamed;

import java.util.List;

/**
 * A type alias as kotlin-reflect's resolvers see it (TypeAliasDescriptor): what it expands to and
 * its visibility.
 */
public abstract class TypeAliasModel {
    public final DeclarationVisibility visibility;

    protected TypeAliasModel(DeclarationVisibility visibility) {
        this.visibility = visibility;
    }

    public abstract SourceElementValue getSource();

    /** The class the alias expands to, or null when it expands to no class. */
    public abstract ClassDescApi getClassDescriptor();

    public abstract TypeValue getExpandedType();

    public abstract List getDeclaredTypeParameters();
}
