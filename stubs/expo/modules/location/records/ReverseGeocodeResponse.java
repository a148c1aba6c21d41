// Stand-in for expo-location's ReverseGeocodeResponse record (one result of reverseGeocodeAsync),
// built from an android.location.Address.
package expo.modules.location.records;

import android.location.Address;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class ReverseGeocodeResponse implements Record {
    @Field
    public final String city;
    @Field
    public final String district;
    @Field
    public final String streetNumber;
    @Field
    public final String street;
    @Field
    public final String region;
    @Field
    public final String subregion;
    @Field
    public final String country;
    @Field
    public final String postalCode;
    @Field
    public final String name;
    @Field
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
