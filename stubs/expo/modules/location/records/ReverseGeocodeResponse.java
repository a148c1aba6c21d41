// Stand-in for expo-location's ReverseGeocodeResponse record (one result of reverseGeocodeAsync),
// built from an android.location.Address.
package expo.modules.location.records;

import android.location.Address;

import expo.modules.kotlin.records.Record;

public class ReverseGeocodeResponse implements Record {
    public final String city;
    public final String district;
    public final String streetNumber;
    public final String street;
    public final String region;
    public final String subregion;
    public final String country;
    public final String postalCode;
    public final String name;
    public final String isoCountryCode;

    public ReverseGeocodeResponse(Address address) {
        this.city = address.getLocality();
        this.district = address.getSubLocality();
        this.streetNumber = address.getSubThoroughfare();
        this.street = address.getThoroughfare();
        this.region = address.getAdminArea();
        this.subregion = address.getSubAdminArea();
        this.country = address.getCountryName();
        this.postalCode = address.getPostalCode();
        this.name = address.getFeatureName();
        this.isoCountryCode = address.getCountryCode();
    }
}
