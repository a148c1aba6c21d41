/*
 * Callbacks around one native library load: a start call with the loader, the method and the
 * flags, then one end call.
 */
package unnamed;

/**
 * Watches native library loads (SoLoader's observer): told when a load starts, and when it ends
 * with its error, or null after a successful load.
 */
public interface LoadHook {
    void onLoadStart(Object loader, String method, int flags);

    void onLoadEnd(Throwable error);
}
