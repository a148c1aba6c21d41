// Stand-in for Google Play Services' com.google.android.gms.common.internal.BaseGmsClient: the
// client side of one bound Play Services service, with the interface and features it offers.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

public abstract class BaseGmsClient<T extends IInterface> {
    private T service;
    private Feature[] availableFeatures;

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
