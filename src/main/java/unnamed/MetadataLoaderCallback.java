/*
 * An abstract callback with two outcome methods, one taking a Subscription and one a Throwable.
 */
package unnamed;

/**
 * Told how loading the emoji metadata ended: onSubscribe with the loaded metadata, or onError.
 */
public abstract class MetadataLoaderCallback {
    public abstract void onSubscribe(Subscription subscription);

    public abstract void onError(Throwable throwable);
}
