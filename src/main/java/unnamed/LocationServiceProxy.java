/*
 * Its constructor is what the location client's connect call uses to wrap the bound IBinder,
 * tagged with the service's interface descriptor.
 */
package unnamed;

import android.os.IBinder;

/**
 * The proxy of the Play Services location manager service (IGoogleLocationManagerService).
 */
public final class LocationServiceProxy extends ServiceBinder {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
