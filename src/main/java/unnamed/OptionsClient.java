/*
 * Keeps the construction arguments of a Play Services client as public final fields: the context
 * and looper it runs with, its settings and options, and two listener adapters, one for connection
 * callbacks and one for connection failures. Every field is set once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A Play Services API client built with options (kind 2 of Helpers.buildClient).
 */
public final class OptionsClient extends BaseGmsClient<IInterface> implements BuildClientResult {
    public final Context context;
    public final Looper looper;
    public final ClientConfig settings;
    public final ClientOptions options;
    public final ListenerAdapter connectionCallbacks;
    public final ListenerAdapter failedListener;

    public OptionsClient(Context context, Looper looper, ClientConfig settings, ClientOptions options, ListenerAdapter connectionCallbacks, ListenerAdapter failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
