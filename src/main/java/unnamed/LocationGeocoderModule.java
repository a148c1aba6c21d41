package unnamed;

import android.location.Address;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.location.records.GeocodeResponse;

/**
 * The geocoding part of the location module: the React context its Geocoder runs in (set once
 * the module is created) and the conversion of a found address to the JS result.
 */
public final class LocationGeocoderModule {
    public ReactApplicationContext mContext;

    /** The coordinates of an address, or null when the address has none. */
    public static GeocodeResponse toGeocodeResponse(LocationGeocoderModule module, Address address) {
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return null;
        }
        return new GeocodeResponse(address.getLatitude(), address.getLongitude(), null, null);
    }
}
