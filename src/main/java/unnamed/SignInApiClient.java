/*
 * Stores what is needed to talk to the sign-in service: the context, the looper, the settings, the
 * bundle to send and the two callbacks. It is typed as a BaseGmsClient over a plain IInterface and
 * also implements BuildClientResult. Every reference is kept as given, with no null checks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The sign-in API client (SignInClientImpl), with the sign-in bundle it sends.
 */
public final class SignInApiClient extends BaseGmsClient<IInterface> implements BuildClientResult {
    public final Context context;
    public final Looper looper;
    public final ClientConfig settings;
    public final Bundle bundle;
    public final Callbacks1 connectionCallbacks;
    public final Callbacks2 failedListener;

    public SignInApiClient(Context context, Looper looper, ClientConfig settings, Bundle bundle, Callbacks1 connectionCallbacks, Callbacks2 failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.bundle = bundle;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
