// Stand-in for expo-location's GeocodeResponse record (one result of geocodeAsync).
package expo.modules.location.records;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class GeocodeResponse implements Record {
    @Field
    public final double latitude;
    @Field
    public final double longitude;
    @Field
    public final Double altitude;
    @Field
    public final Float accuracy;

    public GeocodeResponse(double latitude, double longitude, Double altitude, Float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }
}
