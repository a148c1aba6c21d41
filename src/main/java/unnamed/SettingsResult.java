/*
 * Wraps a Status and writes it to a Parcel in Status's own format, so the parcel holds nothing
 * else. CREATOR reads it back through Status.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * The answer of a Play Services location-settings check (LocationSettingsResult), as it arrives
 * through the binder.
 */
public final class SettingsResult implements Parcelable {
    public final Status status;

    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(Parcel source) {
            // Reading has to mirror writeToParcel: any field added there must be read here in the
            // same order, or the parcel is misread.
            return new SettingsResult(Status.CREATOR.createFromParcel(source));
        }

        @Override
        public SettingsResult[] newArray(int size) {
            return new SettingsResult[size];
        }
    };

    public SettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        status.writeToParcel(dest, flags);
    }
}
