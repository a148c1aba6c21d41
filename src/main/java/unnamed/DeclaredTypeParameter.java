/*
 * Describes one type parameter of a declaration by its owner, variance, name and position, and
 * keeps the storage manager it was created with.
 */
package unnamed;

/**
 * A type parameter of a declaration (kotlin-reflect TypeParameterDescriptor): its owner, variance,
 * name and index.
 */
public final class DeclaredTypeParameter implements DeclarationNode {
    public final DeclarationNode containingDeclaration;
    public final TypeVariance variance;
    public final DeclarationSource name;
    public final int index;
    public final StorageManager storageManager;

    public DeclaredTypeParameter(DeclarationNode containingDeclaration, TypeVariance variance, DeclarationSource name, int index, StorageManager storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.variance = variance;
        this.name = name;
        this.index = index;
        this.storageManager = storageManager;
    }

    @Override
    public String toString() {
        // An empty variance label prints the bare name, such as "T"; otherwise the label comes
        // first, as in "out T".
        return this.variance.label.isEmpty() ? this.name.asString() : this.variance.label + ' ' + this.name;
    }
}
