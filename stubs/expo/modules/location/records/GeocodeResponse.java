// Stand-in for expo-location's GeocodeResponse record (one result of geocodeAsync).
package expo.modules.location.records;

import expo.modules.kotlin.records.Record;

public class GeocodeResponse implements Record {
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final Float accuracy;

    public GeocodeResponse(double latitude, double longitude, Double altitude, Float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }
}
