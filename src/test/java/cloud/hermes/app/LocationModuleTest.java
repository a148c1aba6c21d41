/*
 * Checks ExpoLocation against a device whose position the test sets with AppHost.user("position
 * lat lon"), and whose permissions it grants through Robolectric's shadow application. Calls go
 * through AppHost.call and come back as JSON strings, which coords unwraps down to the coordinates
 * object. Geocoding answers come from the AppHost.GazetteerGeocoder shadow named in the Config.
 * One test instead connects a LocationClient straight to a GoogleLocationManagerService, to reach
 * the blocking last-location path without the module.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.internal.GoogleLocationManagerService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LocationClient;
import unnamed.LocationServiceProxy;
import unnamed.TaskResultSink;
import unnamed.TypeContext;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.GazetteerGeocoder.class)
public class LocationModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static JSONObject coords(String result) throws Exception {
        return new JSONObject(result).getJSONObject("coords");
    }

    @Test
    public void positionsFollowTheDeviceOnceTheUserAllows() throws Exception {
        AppHost.user("position 10 20");
        // Before any grant the call reports that it is not authorized. The request that follows
        // returns granted true and unlocks the next calls.
        assertTrue(AppHost.call("ExpoLocation.getCurrentPositionAsync [{}]").contains("Not authorized to use location services"));
        assertTrue(AppHost.call("ExpoLocation.requestForegroundPermissionsAsync").contains("\"granted\":true"));
        assertEquals(20, coords(AppHost.call("ExpoLocation.getLastKnownPositionAsync [{}]")).getDouble("longitude"), 0);
        AppHost.user("position -33.5 151.25");
        assertEquals(-33.5, coords(AppHost.call("ExpoLocation.getCurrentPositionAsync [{\"accuracy\": 6}]")).getDouble("latitude"), 0);
        // With requiredAccuracy 2 the same last fix is not returned, and the call answers the
        // string null.
        assertEquals("null", AppHost.call("ExpoLocation.getLastKnownPositionAsync [{\"requiredAccuracy\": 2}]"));
    }

    @Test
    public void aFixOlderThanMaxAgeIsNoAnswer() throws Exception {
        grant("android.permission.ACCESS_FINE_LOCATION");
        AppHost.user("position 59.3293 18.0686");
        AppHost.user("wait 5000");
        // The fix is 5000 ms old when asked for: a maxAge of 1000 turns it away, and a maxAge of
        // 10000 returns it.
        assertEquals("null", AppHost.call("ExpoLocation.getLastKnownPositionAsync [{\"maxAge\": 1000}]"));
        assertEquals(18.0686, coords(AppHost.call("ExpoLocation.getLastKnownPositionAsync [{\"maxAge\": 10000}]")).getDouble("longitude"), 0);
    }

    @Test
    public void withoutTheRequestFeatureTheLastLocationComesFromTheBlockingCall() throws Exception {
        grant("android.permission.ACCESS_FINE_LOCATION");
        AppHost.user("position 1.5 2.5");
        LocationClient client = new LocationClient();
        // An empty Feature array connects the client without the request feature, so the
        // last-location task takes the blocking call.
        client.onServiceConnected(new LocationServiceProxy(new GoogleLocationManagerService(RuntimeEnvironment.getApplication())), new Feature[0]);
        TaskResultSink sink = new TaskResultSink();
        TypeContext.DEFAULT.accept(client, sink);
        // The sink is already complete when accept returns, so the location came back
        // synchronously and await does not wait.
        assertTrue(sink.isComplete());
        assertEquals(2.5, ((Location) sink.await()).getLongitude(), 0);
    }

    @Test
    public void gpsCountsAsAvailableOnlyWithTheFinePermission() throws Exception {
        grant("android.permission.ACCESS_COARSE_LOCATION");
        // Coarse permission alone leaves gpsAvailable false; only adding the fine permission turns
        // it true.
        assertTrue(AppHost.call("ExpoLocation.getProviderStatusAsync").contains("\"gpsAvailable\":false"));
        grant("android.permission.ACCESS_FINE_LOCATION");
        assertTrue(AppHost.call("ExpoLocation.getProviderStatusAsync").contains("\"gpsAvailable\":true"));
    }

    @Test
    public void geocodingFindsPlacesByNameAndTheNearestPlaceToAPoint() throws Exception {
        // Forward geocoding gives only coordinates, with altitude and accuracy null. A name the
        // gazetteer lacks gives an empty array, not an error.
        assertEquals("[{\"latitude\":41.8902,\"longitude\":12.4922,\"altitude\":null,\"accuracy\":null}]", AppHost.call("ExpoLocation.geocodeAsync [\"colosseum\"]"));
        assertEquals("[]", AppHost.call("ExpoLocation.geocodeAsync [\"Atlantis\"]"));
        // Reverse geocoding answers with the nearest known place: here Tokyo Tower for the point
        // 35.7, 139.7.
        assertTrue(AppHost.call("ExpoLocation.reverseGeocodeAsync [{\"latitude\": 35.7, \"longitude\": 139.7}]").contains("\"name\":\"Tokyo Tower\""));
    }
}
