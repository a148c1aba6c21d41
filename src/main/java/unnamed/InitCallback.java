/*
 * Implementations receive the load result through one of two methods.
 */
package unnamed;

/**
 * Told once when emoji support has finished loading: onInitialized, or onFailed with the cause.
 */
public interface InitCallback {
    void onInitialized();

    void onFailed(Throwable throwable);
}
