/*
 * Supplies the factory and creation extras used when a view model is requested without either.
 */
package unnamed;

/**
 * A StoreOwner with its own view model factory and creation extras
 * (HasDefaultViewModelProviderFactory).
 */
public interface DefaultsOwner {
    ViewModelFactory getDefaultFactory();

    CreationExtras getDefaultExtras();
}
