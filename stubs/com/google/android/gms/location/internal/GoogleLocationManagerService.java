// Stand-in for Play Services' location service (the host's part; bound by the action
// com.google.android.gms.location.internal.GoogleLocationManagerService.START): answers the app's
// getLastLocation binder calls, code 82 (a LastLocationRequest and a status callback, when the
// service offers the "get_last_location_with_request" feature) and code 7 (blocking), with the
// device's newest last known location that Robolectric's LocationManager holds.
package com.google.android.gms.location.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;

import unnamed.LastLocationRequest;

public final class GoogleLocationManagerService extends Binder implements BaseGmsClient.FeatureSource {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    private final Context context;
    private final Feature[] features;

    public GoogleLocationManagerService(Context context, Feature... features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public Feature[] getFeatures() {
        return features;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 82) {
            LastLocationRequest request = data.readInt() != 0 ? LastLocationRequest.CREATOR.createFromParcel(data) : null;
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("com.google.android.gms.location.internal.ILocationStatusCallback");
            answer.writeInt(1);
            new Status(0, null).writeToParcel(answer, 0);
            writeLocation(answer, lastLocation(request != null ? request.maxUpdateAgeMillis : Long.MAX_VALUE));
            try {
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
        if (code == 7) {
            reply.writeNoException();
            writeLocation(reply, lastLocation(Long.MAX_VALUE));
            return true;
        }
        // Any other call code returns false, so only the two getLastLocation calls are served
        // here, while the Play Services location service also answers location update, geofence
        // and settings calls.
        return false;
    }

    /** The newest last known location of the enabled providers, if it is at most maxAge ms old by the elapsed realtime clock. */
    private Location lastLocation(long maxAge) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        Location newest = null;
        // Picks the newest fix of the platform's enabled providers, whereas Play Services answers
        // from its own fused provider.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest != null && (SystemClock.elapsedRealtimeNanos() - newest.getElapsedRealtimeNanos()) / 1_000_000 <= maxAge ? newest : null;
    }

    private static void writeLocation(Parcel parcel, Location location) {
        parcel.writeInt(location != null ? 1 : 0);
        if (location != null) {
            location.writeToParcel(parcel, 0);
        }
    }
}
