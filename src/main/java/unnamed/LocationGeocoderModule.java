/*
 * Exposes location functions to JS under ExpoLocation. Permission calls answer through the
 * promise, while position and status calls return Bundles built from Location objects. Both
 * position calls share one path: checkPermission, then lastLocation, which waits on the Play
 * Services client bound in the constructor, then toJs. mContext must be set before that binding
 * and before geocoding runs, since both use it. Geocoding itself runs in ResolverSuspendAction,
 * with toGeocodeResponse as the address conversion.
 */
package unnamed;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.location.records.GeocodeResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The location module, ExpoLocation (expo-location): location permissions, the last known and the
 * current position through Play Services' fused-location client, the providers' status, and
 * geocoding, whose part is the React context its Geocoder runs in (set once the module is
 * created) and the conversion of a found address to the JS result.
 */
public final class LocationGeocoderModule extends ExpoModule {
    /**
     * Foreground functions ask for FINE and COARSE together and background functions for
     * BACKGROUND alone, while checkPermission accepts either foreground permission.
     */
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    private static final String BACKGROUND = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * Set in the constructor from the app context's interop; provider lookup, status and geocoding
     * all read it.
     */
    public ReactApplicationContext mContext;
    /** Play Services' fused-location client, bound to its service when the module is made. */
    public final LocationClient client = new LocationClient();

    public LocationGeocoderModule(RuntimeHolder appContext) {
        super(appContext);
        mContext = appContext.interop.reactContext();
        // connect binds through an explicit intent limited to the Play Services package and wraps
        // the returned binder with LocationServiceProxy::new; mContext is assigned first because
        // connect is passed it.
        client.connect(mContext, new Intent(LocationClient.START_ACTION).setPackage("com.google.android.gms"), LocationServiceProxy::new);
    }

    @Override
    public String getName() {
        return "ExpoLocation";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType map = ArgumentType.of(Map.class, true);
        ArgumentType string = ArgumentType.of(String.class, false);
        ArgumentType[] none = new ArgumentType[0];
        // Map arguments go through options, which turns a missing map into an empty one.
        // reverseGeocodeAsync converts its map with toLocation before the suspend action starts,
        // so missing coordinates fail at once, while geocodeAsync passes the raw string.
        return Arrays.asList(
                promiseFunction("getForegroundPermissionsAsync", none, (args, promise) -> permissions(false, (BooleanConsumer) promise, FINE, COARSE), false),
                promiseFunction("requestForegroundPermissionsAsync", none, (args, promise) -> permissions(true, (BooleanConsumer) promise, FINE, COARSE), false),
                promiseFunction("getBackgroundPermissionsAsync", none, (args, promise) -> permissions(false, (BooleanConsumer) promise, BACKGROUND), false),
                promiseFunction("requestBackgroundPermissionsAsync", none, (args, promise) -> permissions(true, (BooleanConsumer) promise, BACKGROUND), false),
                new AsyncFunctionDefinition("getLastKnownPositionAsync", new ArgumentType[] {map}, plainBody(args -> lastKnownPosition(options(args)))),
                new AsyncFunctionDefinition("getCurrentPositionAsync", new ArgumentType[] {map}, plainBody(args -> currentPosition(options(args)))),
                new AsyncFunctionDefinition("getProviderStatusAsync", none, plainBody(args -> providerStatus())),
                new AsyncFunctionDefinition("geocodeAsync", new ArgumentType[] {string}, (scope, args, continuation) ->
                        new ResolverSuspendAction(this, ((Object[]) args)[0], null, 17).invoke(scope, continuation)),
                new AsyncFunctionDefinition("reverseGeocodeAsync", new ArgumentType[] {map}, (scope, args, continuation) ->
                        new ResolverSuspendAction(this, toLocation(options(args)), null, 18).invoke(scope, continuation)));
    }

    /** The coordinates of an address, or null when the address has none. */
    public static GeocodeResponse toGeocodeResponse(LocationGeocoderModule module, Address address) {
        // An address with only one of the two coordinates is also dropped as null.
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return null;
        }
        return new GeocodeResponse(address.getLatitude(), address.getLongitude(), null, null);
    }

    /**
     * Returns null because the answer reaches JS through the promise, which PermissionsManager is
     * handed.
     */
    private Object permissions(boolean ask, BooleanConsumer promise, String... permissions) {
        if (ask) {
            PermissionsManager.askPermissions(appContext.permissions(), promise, permissions);
        } else {
            PermissionsManager.getPermissions(appContext.permissions(), promise, permissions);
        }
        return null;
    }

    private static Map options(Object args) {
        // Only the first argument is read; a null map becomes empty, so every options.get returns
        // null and the defaults apply.
        Object options = ((Object[]) args)[0];
        return options != null ? (Map) options : Collections.emptyMap();
    }

    /** Throws unless the user allowed coarse or fine location. */
    private void checkPermission() {
        PermissionsManager manager = appContext.permissions();
        // A missing permissions manager is treated like a refusal.
        if (manager == null || !(manager.hasPermission(COARSE) || manager.hasPermission(FINE))) {
            throw new SecurityException("Not authorized to use location services");
        }
    }

    /** The device's last location as Play Services knows it (TypeContext's getLastLocation call), or null. */
    private Location lastLocation() {
        TaskResultSink sink = new TaskResultSink();
        // The request's outcome is delivered into sink, and await waits for it.
        TypeContext.DEFAULT.accept(client, sink);
        try {
            // Any exception from the wait or the task becomes an IllegalStateException that keeps
            // the original as its cause.
            return (Location) sink.await();
        } catch (Exception e) {
            throw new IllegalStateException("Last known location not available: " + e.getMessage(), e);
        }
    }

    /** The last location, or null when there is none, or when it is older than maxAge ms or less accurate than requiredAccuracy m. */
    private Bundle lastKnownPosition(Map options) {
        checkPermission();
        Location location = lastLocation();
        Object maxAge = options.get("maxAge");
        Object requiredAccuracy = options.get("requiredAccuracy");
        // Fix age is elapsed realtime minus the fix's elapsed realtime, in ns, divided down to ms.
        // Example: maxAge 5000 with a fix 8 s old gives 8000 > 5000, so null; requiredAccuracy 20
        // with an accuracy of 35 m also gives null. Options that are not numbers are ignored, and
        // && binds tighter than ||, so each test stands alone.
        if (location == null || maxAge instanceof Number && (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000 > ((Number) maxAge).longValue()
                || requiredAccuracy instanceof Number && location.getAccuracy() > ((Number) requiredAccuracy).floatValue()) {
            return null;
        }
        return toJs(location);
    }

    /**
     * The position now, read as the last location once an enabled provider serves the accuracy
     * asked for (1 lowest .. 6 best for navigation; balanced when none is given).
     */
    private Bundle currentPosition(Map options) {
        checkPermission();
        // An accuracy of 1 or less maps to PASSIVE, 2 to LOW_POWER, 3 or a missing value to
        // BALANCED_POWER_ACCURACY, and 4 and above, up to 6, all map to HIGH_ACCURACY.
        int accuracy = options.get("accuracy") instanceof Number ? ((Number) options.get("accuracy")).intValue() : 3;
        UpdatePriority priority = accuracy <= 1 ? UpdatePriority.PASSIVE : accuracy == 2 ? UpdatePriority.LOW_POWER
                : accuracy == 3 ? UpdatePriority.BALANCED_POWER_ACCURACY : UpdatePriority.HIGH_ACCURACY;
        // No cached fix and no timeout: the fix is read at once.
        GetCurrentPositionOptions request = new GetCurrentPositionOptions(0L, 0L, priority);
        LocationManager locationManager = mContext.getSystemService(LocationManager.class);
        // The priority becomes a LocationPriority by ordinal, so both enums must list their levels
        // in the same order. A null provider means no enabled provider serves that level, and the
        // call fails before reading a location.
        if (ReactUtils.resolveLocationProvider(LocationPriority.values()[request.priority.ordinal()], mContext, locationManager) == null) {
            throw new IllegalStateException("Current location is unavailable. Make sure that location services are enabled");
        }
        Location location = lastLocation();
        // Unlike lastKnownPosition, a missing fix here throws instead of resolving to null.
        if (location == null) {
            throw new IllegalStateException("Current location is unavailable");
        }
        return toJs(location);
    }

    /** Which providers are enabled and usable with the permissions that the user gave. */
    private Bundle providerStatus() {
        LocationManager locationManager = mContext.getSystemService(LocationManager.class);
        // Each flag checks the enabled list for a standard provider name; locationServicesEnabled
        // comes from the overall location setting, separately from any single provider.
        List enabled = ReactUtils.getEnabledProviders(mContext, locationManager);
        Bundle status = new Bundle();
        status.putBoolean("locationServicesEnabled", locationManager.isLocationEnabled());
        status.putBoolean("gpsAvailable", enabled.contains("gps"));
        status.putBoolean("networkAvailable", enabled.contains("network"));
        status.putBoolean("passiveAvailable", enabled.contains("passive"));
        return status;
    }

    private static Location toLocation(Map coordinates) {
        // Both coordinates must be numbers; a string such as "52.5" fails here too.
        if (!(coordinates.get("latitude") instanceof Number) || !(coordinates.get("longitude") instanceof Number)) {
            throw new IllegalArgumentException("A location needs a latitude and a longitude");
        }
        Location location = new Location("");
        location.setLatitude(((Number) coordinates.get("latitude")).doubleValue());
        location.setLongitude(((Number) coordinates.get("longitude")).doubleValue());
        return location;
    }

    /** The JS location object: coords, timestamp and whether the fix is mocked. */
    private static Bundle toJs(Location location) {
        Bundle coords = new Bundle();
        coords.putDouble("latitude", location.getLatitude());
        coords.putDouble("longitude", location.getLongitude());
        coords.putDouble("altitude", location.getAltitude());
        // Accuracy, bearing and speed are floats widened to double, and the bearing goes out under
        // the name heading.
        coords.putDouble("accuracy", location.getAccuracy());
        coords.putDouble("heading", location.getBearing());
        coords.putDouble("speed", location.getSpeed());
        Bundle result = new Bundle();
        result.putBundle("coords", coords);
        // getTime is milliseconds since the epoch, passed as a double.
        result.putDouble("timestamp", location.getTime());
        result.putBoolean("mocked", location.isMock());
        return result;
    }
}
