// Stand-in for Google Play Services' com.google.android.gms.common.internal.BaseGmsClient: the
// client side of one bound Play Services service, with the interface and features it offers.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import unnamed.ConnectionCallbacks;

public abstract class BaseGmsClient<T extends IInterface> implements unnamed.BuildClientResult {
    private T service;
    private Feature[] availableFeatures;
    /** The scopes the client asks the service for (mScopes). */
    public final Set<Scope> w = new HashSet<>();
    /** The holder of the listener told of a failed connection (mOnConnectionFailedListener). */
    public ConnectionCallbacks o;
    /** The scopes of the last request for the remote service, or null before one. */
    public Set<Scope> requestedScopes;

    /** Asks the bound service for its remote interface with these scopes (getRemoteService). */
    public void l(Object accountAccessor, Set<Scope> scopes) {
        // Only keeps a copy of the scopes; nothing is sent to the bound service, unlike Play
        // Services, whose request goes to it over IPC.
        this.requestedScopes = new HashSet<>(scopes);
    }

    /** A bound Play Services service that announces the features it offers (its ConnectionInfo). */
    public interface FeatureSource {
        Feature[] getFeatures();
    }

    /**
     * Binds the Play Services service that the intent names; once it is bound, its interface (made
     * from the binder) and its features are kept, and getService gives it.
     */
    public void connect(Context context, Intent intent, Function<IBinder, T> asInterface) {
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder != null) {
                    BaseGmsClient.this.onServiceConnected(asInterface.apply(binder), binder instanceof FeatureSource ? ((FeatureSource) binder).getFeatures() : new Feature[0]);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** The host bound the service: keeps its interface and the features it announced. */
    public final void onServiceConnected(T service, Feature[] availableFeatures) {
        this.service = service;
        this.availableFeatures = availableFeatures;
    }

    /** The features of the connected service, or null before it is connected. */
    public Feature[] getAvailableFeatures() {
        return availableFeatures;
    }

    public final T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
