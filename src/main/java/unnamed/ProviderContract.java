/*
 * Supplies an object on demand, for callers that create it only when first needed.
 */
package unnamed;

/**
 * A provider of a lazily built object, such as a gesture-handler view manager that React Native
 * builds only when JS first asks for the view.
 */
public interface ProviderContract {
    Object get();
}
