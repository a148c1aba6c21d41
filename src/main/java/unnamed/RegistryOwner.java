/*
 * A single getter that gives access to the owner's ResultRegistry.
 */
package unnamed;

/**
 * Owner of a ResultRegistry.
 */
public interface RegistryOwner {
    ResultRegistry getResultRegistry();
}
