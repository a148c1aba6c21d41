/*
 * Holds the inputs of a Play Services client built without API options: the context and looper it
 * runs on, its ClientConfig settings, and two ListenerAdapter wrappers, one for connection
 * callbacks and one for connection failures. All are final and set once by the constructor, and
 * the same object also serves as a BuildClientResult.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A Play Services API client without options (kind 4 of Helpers.buildClient).
 */
public final class PlainClient extends BaseGmsClient<IInterface> implements BuildClientResult {
    public final Context context;
    public final Looper looper;
    public final ClientConfig settings;
    public final ListenerAdapter connectionCallbacks;
    public final ListenerAdapter failedListener;

    public PlainClient(Context context, Looper looper, ClientConfig settings, ListenerAdapter connectionCallbacks, ListenerAdapter failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
