/*
 * Builds view models on request. Each create method falls back on the other by default, so an
 * implementation must override at least one, or any call ends in the exception.
 */
package unnamed;

/**
 * Builds view models for a ViewModelStore (androidx ViewModelProvider.Factory). A factory overrides
 * one of the two; the extras version falls back to the plain one.
 */
public interface ViewModelFactory {
    default ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
