/*
 * Implementations return the ModelStore that holds their view models.
 */
package unnamed;

/**
 * Owner of a ModelStore: the scope whose view models survive configuration changes.
 */
public interface StoreOwner {
    ModelStore getModelStore();
}
