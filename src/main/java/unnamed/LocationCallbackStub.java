/*
 * Receives binder transactions for Play services location callbacks and turns each one into a
 * result for a TaskResultSink. The constructor picks the interface descriptor from kind: 1 is
 * location status, 2 is settings, and any other value, 0 included, is geofencer callbacks.
 * handleTransaction switches on the same kind. Each handled code reads its arguments from the
 * Parcel, finishes reading, delivers a Status with an optional value and returns true. A code that
 * a kind does not know returns false.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationCallbackStub extends ParcelStub {
    public final int kind;
    public final TaskResultSink callback;

    public LocationCallbackStub(int kind, TaskResultSink callback) {
        super(
                kind == 1 ? "com.google.android.gms.location.internal.ILocationStatusCallback"
                        : kind == 2
                        ? "com.google.android.gms.location.internal.ISettingsCallbacks"
                        : "com.google.android.gms.location.internal.IGeofencerCallbacks",
                2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int code) {
        // Kind 0 handles three geofencer codes: codes 1 and 2 carry a status and a string array,
        // and code 3 carries a status and a PendingIntent. Those extra arguments are read only to
        // move past them in the parcel and are then dropped.
        switch (this.kind) {
            case 0:
                if (code == 1) {
                    int statusCode = parcel.readInt();
                    parcel.createStringArray();
                    ParcelCodec.finishReading(parcel);
                    // A status code is kept when it is 0 or from 1000 to 1005, and anything else
                    // becomes 13. So a raw 7 is delivered as 13, and 1003 stays 1003.
                    TaskResultSink.deliverResult(
                            new Status(statusCode == 0 || (statusCode >= 1000 && statusCode < 1006) ? statusCode : 13, null),
                            null, this.callback);
                    return true;
                }
                if (code == 2) {
                    int statusCode = parcel.readInt();
                    parcel.createStringArray();
                    ParcelCodec.finishReading(parcel);
                    TaskResultSink.deliverResult(
                            new Status(statusCode == 0 || (statusCode >= 1000 && statusCode < 1006) ? statusCode : 13, null),
                            null, this.callback);
                    return true;
                }
                if (code != 3) {
                    return false;
                }
                int statusCode = parcel.readInt();
                ParcelCodec.createParcelable(parcel, PendingIntent.CREATOR);
                ParcelCodec.finishReading(parcel);
                TaskResultSink.deliverResult(
                        new Status(statusCode == 0 || (statusCode >= 1000 && statusCode < 1006) ? statusCode : 13, null),
                        null, this.callback);
                return true;
            case 1:
                if (code != 1) {
                    return false;
                }
                // The Status and the Location are read in the order they were written, and both
                // are passed on as they are.
                Status status = (Status) ParcelCodec.createParcelable(parcel, Status.CREATOR);
                Location location = (Location) ParcelCodec.createParcelable(parcel, Location.CREATOR);
                ParcelCodec.finishReading(parcel);
                TaskResultSink.deliverResult(status, location, this.callback);
                return true;
            default:
                if (code != 1) {
                    return false;
                }
                // Every kind other than 0 and 1 reads a SettingsResult and delivers its status
                // together with a newly created SettingsResponse.
                SettingsResult settingsResult = (SettingsResult) ParcelCodec.createParcelable(parcel, SettingsResult.CREATOR);
                ParcelCodec.finishReading(parcel);
                TaskResultSink.deliverResult(settingsResult.status, new SettingsResponse(), this.callback);
                return true;
        }
    }
}
