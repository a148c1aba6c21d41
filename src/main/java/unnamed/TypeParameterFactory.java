/*
 * Single static entry that passes its arguments unchanged, in the same order, to the
 * DeclaredTypeParameter constructor; no bound is passed and nothing is kept.
 */
package unnamed;

/**
 * Makes type parameters (kotlin-reflect TypeParameterDescriptorImpl.createWithDefaultBound) that
 * have no explicit upper bound.
 */
public final class TypeParameterFactory {
    private TypeParameterFactory() {
    }

    public static DeclaredTypeParameter create(DeclarationNode containingDeclaration, TypeVariance variance, DeclarationSource name, int index, StorageManager storageManager) {
        return new DeclaredTypeParameter(containingDeclaration, variance, name, index, storageManager);
    }
}
