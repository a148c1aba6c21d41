// Stand-in for Google Play Services' com.google.android.gms.common.internal.BaseGmsClient: the
// client side of one bound Play Services service, with the interface and features it offers.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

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
        this.requestedScopes = new HashSet<>(scopes);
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
