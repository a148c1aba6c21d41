/*
 * Returns one view model per class from the store, keyed by the class's canonical name under
 * DEFAULT_KEY. It calls the factory with the held extras and stores the result only when the
 * stored value is missing or is not an instance of the class.
 */
package unnamed;

/**
 * Gets a view model of a class from a ModelStore, making it with the factory and extras the first
 * time (androidx ViewModelProvider).
 */
public final class ViewModelProvider {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public final ModelStore store;
    public final ViewModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel get(Class modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        // A local or anonymous class has no canonical name, so it cannot form a stable key and is
        // refused.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = DEFAULT_KEY + ":" + canonicalName;
        ViewModel existing = store.get(key);
        // isInstance is false for null, so a missing key also falls through to creation, and a
        // stored value of another class under the same key is overwritten.
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        ViewModel created = factory.create(modelClass, extras);
        store.put(key, created);
        return created;
    }
}
