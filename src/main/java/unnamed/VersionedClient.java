/*
 * Holds what this Play Services client was built with: its context, looper and settings, the
 * minimum service version, and the two listeners for connection events and failures. All of them
 * are stored as given in final fields.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A Play Services API client bound to a given service version (kind 3 of Helpers.buildClient).
 */
public final class VersionedClient extends BaseGmsClient<IInterface> implements BuildClientResult {
    public final Context context;
    public final Looper looper;
    public final ClientConfig settings;
    /**
     * The lowest service version the client is bound to, as passed to the constructor.
     */
    public final int minVersion;
    public final ListenerAdapter connectionCallbacks;
    public final ListenerAdapter failedListener;

    public VersionedClient(Context context, Looper looper, int minVersion, ClientConfig settings, ListenerAdapter connectionCallbacks, ListenerAdapter failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.minVersion = minVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
