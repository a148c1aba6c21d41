/*
 * Carries the parameters of a last-location query across a Parcel. writeToParcel and CREATOR must
 * handle the fields in the same order (long, int, int, String, Parcelable), because a Parcel holds
 * no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Play Services request for the last known location: how old it may be, its granularity,
 * whether to bypass settings, the calling module and the identity to act for.
 */
public final class LastLocationRequest implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;
    public final Parcelable impersonation;

    public LastLocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass, String moduleId, Parcelable impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.impersonation = impersonation;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(maxUpdateAgeMillis);
        parcel.writeInt(granularity);
        // The boolean travels as an int, 1 or 0, and is read back as true for any non-zero value.
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeString(moduleId);
        parcel.writeParcelable(impersonation, flags);
    }

    public static final Parcelable.Creator<LastLocationRequest> CREATOR = new Parcelable.Creator<LastLocationRequest>() {
        @Override
        public LastLocationRequest createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, and that is what keeps these reads in write
            // order.
            return new LastLocationRequest(parcel.readLong(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString(), parcel.readParcelable(LastLocationRequest.class.getClassLoader()));
        }

        @Override
        public LastLocationRequest[] newArray(int size) {
            return new LastLocationRequest[size];
        }
    };
}
